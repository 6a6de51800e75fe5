package unnamed;

/** Told that the sidebar is asked to go back, with the reason. */
public interface SidebarBackListener {
    void back(String reason);
}
