/*
 * Empty abstract type; it declares no members and no behavior.
 */
package com.welrovan.os14.launcher.spatial;

public abstract class PetMediator$BehaviorEventsSubscriber {
}
