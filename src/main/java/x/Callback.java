package x;

/** A command or menu action listener: it is given the command's id and parameter. */
public interface Callback {
    /**
     * Implementations decide what the index refers to and how the value is stored.
     */
    void accept(final int index, final Object value);
}
