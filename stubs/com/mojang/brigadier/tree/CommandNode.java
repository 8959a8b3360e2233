// Stand-in for Brigadier: written from the mod's calls, not the real code.
package com.mojang.brigadier.tree;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;

/** A literal word of a command tree, its children and what it runs. */
public class CommandNode<S> {
	private final String literal;
	private Command<S> command;
	private final Predicate<S> requirement;
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

	public CommandNode(String literal, Command<S> command, Predicate<S> requirement) {
		this.literal = literal;
		this.command = command;
		this.requirement = requirement;
	}

	public Command<S> getCommand() {
		return command;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public CommandNode<S> getChild(String name) {
		return children.get(name);
	}

	/** Adds the child, or merges it into the one already there under that word. */
	public void addChild(CommandNode<S> node) {
		CommandNode<S> present = children.get(node.literal);
		if (present == null) {
			children.put(node.literal, node);
			return;
		}
		if (node.command != null)
			present.command = node.command;
		node.children.values().forEach(present::addChild);
	}
}
