/*
 * Writes a keyed entry as name:( ... ) into a shared RangeStringBuilder, keeps the path of keys
 * indexed by depth, and hands the entry's value to CardViewHolder.write for the nested content.
 */
package unnamed;

import java.util.Stack;

public final class StackedObjectWriter extends EntryVisitor {
    public final RangeStringBuilder writer;

    public StackedObjectWriter(RangeStringBuilder objectWriter) {
        this.writer = objectWriter;
    }

    @Override
    public final void visitEntry(Key child, Leaf node) {
        RangeStringBuilder objectWriter = this.writer;
        Stack<Key> parentStack = objectWriter.stack;
        objectWriter.startRange();
        // Entries after the first one are separated by commas.
        if (objectWriter.first) {
            objectWriter.builder.append(",");
        }
        objectWriter.builder.append(RegexUtils.escape(child.name));
        objectWriter.builder.append(":(");
        // One key per depth: a new depth pushes a key and a revisited depth overwrites its slot,
        // so slots 0 to depth-1 hold the current path.
        if (objectWriter.depth == parentStack.size()) {
            parentStack.add(child);
        } else {
            parentStack.set(objectWriter.depth, child);
        }
        objectWriter.depth++;
        // first is false while the child is written, so its first nested entry gets no comma;
        // setting it true afterwards gives the next sibling one.
        objectWriter.first = false;
        CardViewHolder.write(node, this.writer);
        objectWriter.depth--;
        StringBuilder sb = objectWriter.builder;
        if (sb != null) {
            sb.append(")");
        }
        objectWriter.first = true;
    }
}
