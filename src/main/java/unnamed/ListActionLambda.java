/*
 * One-argument Kotlin function whose behaviour depends on mode. Modes 0 and 1 read the list
 * element at the index given by the numeric argument, discard it and return null, so an index out
 * of range throws. Any other mode treats each element as a one-argument function, calls each in
 * list order with the argument, and returns Unit.
 */
package unnamed;

import java.util.List;

public final class ListActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int mode;

    public final List items;

    public ListActionLambda(List items, int mode) {
            super(1);
            this.mode = mode;
            this.items = items;
        }

    @Override
    public final Object invoke(Object obj) {
        int modelIndex = mode;

        final List list = this.items;

        switch (modelIndex) {

            case 0:
                list.get(((Number) obj).intValue());
                return null;
            case 1:
                list.get(((Number) obj).intValue());
                return null;
            default:

                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((kotlin.jvm.functions.Function1) list.get(i)).invoke(obj);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
