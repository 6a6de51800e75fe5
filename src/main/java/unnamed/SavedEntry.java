package unnamed;

import java.util.ArrayList;

/** A saved frame photo record: its id, the names of its files and its data. */
public final class SavedEntry {
    public int id;
    public ArrayList<Object> files = new ArrayList<>();
    public String data;
}
