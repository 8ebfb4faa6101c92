package app.net;

/** A record of a template, kept by id in the registry (DefinitionRegistry). */
public class Entry {

	public short id;

	public String name;

	public Entry(short id, String name) {
		this.id = id;
		this.name = name;
	}
}
