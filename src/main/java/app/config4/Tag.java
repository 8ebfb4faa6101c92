package app.config4;

public final class Tag {
    public String label;
    public int count;
    Group parent;
    /**
     * Leaves label and parent null and count zero.
     */
    public Tag(){}
    public Tag(String name, Group parent, int count){
        this.parent = parent;
        this.label = name;
        this.count = count;
    }

    /**
     * Defaults to Group.defaultGroup with a count of 20.
     */
    public Tag(String name){
        this.parent = Group.defaultGroup;
        this.label = name;
        this.count = 20;
    }
}
