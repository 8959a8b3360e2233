/*
 * Declares a read accessor and a write accessor for one boolean leg-hiding flag.
 */
package net.mcreator.mako.client;

public interface IHideLegsState {
    boolean mako$shouldHideLegs();
    void mako$setHideLegs(boolean hide);
}
