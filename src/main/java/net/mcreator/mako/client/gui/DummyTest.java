/*
 * Prints to standard output every public blit overload of GuiGraphicsExtractor that takes exactly
 * twelve parameters, found through reflection, with each parameter's type and name; any exception
 * is swallowed, so calling it never fails.
 */
package net.mcreator.mako.client.gui;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public class DummyTest {
    public static void test() {
        try {
            for (Method m : GuiGraphicsExtractor.class.getMethods()) {
                if (m.getName().equals("blit") && m.getParameterCount() == 12) {
                    System.out.println("METHOD: " + m.toString());
                    for (Parameter p : m.getParameters()) {
                        System.out.println("PARAM: " + p.getType().getName() + " " + p.getName());
                    }
                }
            }
        } catch (Exception e) {}
    }
}
