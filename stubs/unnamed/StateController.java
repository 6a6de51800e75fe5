package unnamed;

/**
 * Stand-in for the sheet state that Compose material's sheet actions drive: expanded or collapsed,
 * shown or hidden; update counts the changes that the owner applied, and apply brings it to the
 * state it should show (the program's dispatchers call it so).
 */
public class StateController {
    public boolean expanded;
    public boolean visible;
    public int updates;

    public void expand(boolean animate) {
        expanded = true;
    }

    public void collapse() {
        expanded = false;
    }

    public void show(boolean animate) {
        visible = true;
    }

    public void hide() {
        visible = false;
    }

    public void update() {
        updates++;
    }

    public void apply(boolean animate) {
        update();
    }
}
