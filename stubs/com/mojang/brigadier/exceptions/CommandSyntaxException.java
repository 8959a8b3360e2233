// Stand-in for Brigadier: written from the mod's calls, not the real code.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message, null, false, false);
	}
}
