// Stand-in for Brigadier: written from the mod's calls, not the real code.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

/** Literal command trees: the input's words walk the tree and the last one's command runs. */
public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, source -> true);

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public CommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandNode<S> node = root;
		int position = 0;
		// Input is split on runs of spaces and only literal child words are matched; real
		// Brigadier also parses argument nodes and follows redirects.
		for (String word : input.trim().split(" +")) {
			CommandNode<S> child = node.getChild(word);
			if (child == null || !child.canUse(source))
				throw new CommandSyntaxException((node == root ? "Unknown or incomplete command" : "Incorrect argument for command") + ", see below for error\n" + input.substring(0, Math.min(input.length(), position)) + word + "<--[HERE]");
			node = child;
			position += word.length() + 1;
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error\n" + input + "<--[HERE]");
		return node.getCommand().run(new CommandContext<>(source, input));
	}
}
