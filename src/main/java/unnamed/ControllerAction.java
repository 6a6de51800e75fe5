/*
 * Wraps one of four StateController operations, chosen by a fixed opcode, as a zero-argument
 * Kotlin lambda that serves as an Action.
 */
package unnamed;

public final class ControllerAction extends kotlin.jvm.internal.Lambda implements Action {
    public final StateController controller;
    public final int opcode;

    public ControllerAction(StateController controller, int i) {
        super(0);
        this.opcode = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        int i = this.opcode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        StateController controller = this.controller;
        // Opcode 0 expands and 1 collapses, both returning TRUE; 2 shows and every other value
        // hides, both then calling update() and returning Unit.
        switch (i) {
            case 0:
                controller.expand(true);
                return Boolean.TRUE;
            case 1:
                controller.collapse();
                return Boolean.TRUE;
            case 2:
                controller.show(true);
                controller.update();
                return unit;
            default:
                controller.hide();
                controller.update();
                return unit;
        }
    }
}
