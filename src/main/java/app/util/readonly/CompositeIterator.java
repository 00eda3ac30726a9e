/*
 * One iterator class with three behaviours, picked by the constructor and stored in mode. In mode
 * 0 each map entry from the source iterator comes back wrapped in a ReadOnlyMapEntry. In mode 1
 * the MappedSequence's transformer is applied to each element of its sequence. In mode 2 a view
 * tree is walked depth first from a ChildIterator, with source serving as a stack of suspended
 * parent iterators while current is the one being drained. remove always throws.
 */
package app.util.readonly;

import collections.ChildIterator;
import collections.CollectionsUtil;
import collections.MutableCollectionsUtil;

import markers.MappedMarker;

import sequences.MappedSequence;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class CompositeIterator implements Iterator, MappedMarker {
	
	public final int mode;

	public Iterator current;
	public final Object source;
	
	public CompositeIterator(Iterator iterator) {
		// In mode 0, source and current are the same iterator, so hasNext and next read the same
		// stream.
		mode = 0;
		source = iterator;
		current = iterator;
	}
	
	public CompositeIterator(MappedSequence f) {
		mode = 1;
		source = f;
		current = f.sequence.iterator();
	}

	public CompositeIterator(ChildIterator relations) {
		mode = 2;
		// The stack starts empty; the initial ChildIterator is the first one drained.
		source = new ArrayList();
		current = relations;
	}
	
	@Override
	public boolean hasNext() {
		switch (mode) {
			case 0:
				return current.hasNext();
			case 1:
				return current.hasNext();
			default:
				return current.hasNext();
		}
	}
	
	@Override
	public Object next() {
		switch (mode) {
			case 0:
				return new ReadOnlyMapEntry((Map.Entry) ((Iterator) source).next());
			case 1:
				return ((MappedSequence) source).transformer.invoke(current.next());
			default:
				View view = (View) current.next();
			    ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
			    Iterator viewsIterator = viewGroup != null ? new ChildIterator(viewGroup, 2) : null;

			    var iteratorStack = (ArrayList<Iterator>) source;

			    // Descend: the parent iterator is pushed and the view's children come next, so a
			    // group is returned before its children.
			    if (viewsIterator != null && viewsIterator.hasNext()) {
			        iteratorStack.add(current);
			        current = viewsIterator;
			    } else {
			        // Loop to find the next iterator with elements
			        while (!current.hasNext() && !iteratorStack.isEmpty()) {
			            // Climb: each pop restores the parent suspended when its children were
			            // entered; the loop ends when an iterator with elements is found or the
			            // stack empties, so hasNext turns false only after the whole tree is
			            // visited.
			            current = (Iterator) CollectionsUtil.last(iteratorStack);
			            MutableCollectionsUtil.removeLast(iteratorStack);
			        }
			    }
			    return view;
		}
	}
	
	@Override
	public void remove() {
		switch (mode) {
			case 0:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			case 1:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			default:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
	}
}
