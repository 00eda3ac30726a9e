/*
 * A lazy sequence with two modes chosen by the constructor. Mode 0 stores a root File with
 * WalkDirection.BOTTOM_UP and iterates through ComposeFormat; mode 1 stores a start function and a
 * selector and iterates through GeneratorIterator.
 */
package files;

import functions.Function0;
import functions.Function1;

import sequences.GeneratorIterator;
import sequences.LazySequence;

import java.io.File;
import java.util.Iterator;

public final class FileTreeSequence implements LazySequence
{

	public final int mode;
	public final Object root;
	public final Object direction;

	public FileTreeSequence(File root) {
		mode = 0;
		WalkDirection direction = WalkDirection.BOTTOM_UP;
		this.root = root;
		this.direction = direction;
	}

	public FileTreeSequence
		(Function0 start, Function1 selector) {
		mode = 1;
		this.root = start;
		this.direction = selector;
	}

	@Override
	public Iterator iterator() {
		switch (mode) {
			case 0: {
				return new ComposeFormat(this);
			}
			default: {
				return new GeneratorIterator(this);
			}
		}
	}
}
