/*
 * Shared callback objects, each built once with its own fixed index, since interface fields are
 * static and final. Implementers supply onTransition, which receives the transition values, the
 * transition and a flag.
 */
package unnamed;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public interface TransitionFactories {
    IndexedLambda TRANSITION_FACTORY_9 = new IndexedLambda(9);

    IndexedCallback TRANSITION_FACTORY_26 = new IndexedCallback(26);

    IndexedLambda TRANSITION_FACTORY_10 = new IndexedLambda(10);

    IndexedCallback TRANSITION_FACTORY_27 = new IndexedCallback(27);

    IndexedLambda TRANSITION_FACTORY_11 = new IndexedLambda(11);

    public void onTransition(TransitionValues transitionValues, Transition transition, boolean b);
}
