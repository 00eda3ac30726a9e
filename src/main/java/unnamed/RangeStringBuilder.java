/*
 * Builds a parenthesised name for a range from the top entries of stack and records it in names,
 * with the matching path of stack entries in ranges at the same index. startRange opens the text
 * from the first depth entries and endRange closes it. The two must alternate, with depth
 * unchanged in between.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Stack;

public final class RangeStringBuilder {

   public StringBuilder builder = null;
   public final Stack stack = new Stack();
   public int depth;
   public int startIndex = -1;
   public boolean first = true;
   public final ArrayList ranges = new ArrayList();
   public final ArrayList names = new ArrayList();
   public final fi0 owner;

   public RangeStringBuilder(fi0 owner) {
      this.owner = owner;
   }

   public final cp3 buildPath(int size) {
      aa0[] segments = new aa0[size];

      for (int i = 0; i < size; ++i) {
         segments[i] = (aa0) this.stack.get(i);
      }

      return new cp3(segments);
   }

   public final void endRange() {
      ac5.b("Can't end range without starting a range!", this.builder != null);

      // Closes depth + 1 parentheses to match startRange: depth 2 with segment texts A and B gives
      // "(A:(B:()))".
      for (int i = 0; i < this.depth; ++i) {
         this.builder.append(")");
      }

      this.builder.append(")");
      // The recorded path holds the first startIndex stack entries, not depth; names and ranges
      // grow together.
      cp3 path = this.buildPath(this.startIndex);
      String name = ac5.e(this.builder.toString());
      this.names.add(name);
      this.ranges.add(path);
      // Resetting builder lets the next startRange begin.
      this.builder = null;
   }

   public final void startRange() {
      // A started range is kept, so a second start before endRange does nothing.
      if (this.builder != null) {
         return;
      }

      this.builder = new StringBuilder();
      this.builder.append("(");
      cp3 path = this.buildPath(this.depth);

      // Each segment's text is followed by ":(", so depth segments plus the leading "(" open depth
      // + 1 parentheses.
      for (nh segmentIterator = new nh(path); segmentIterator.hasNext(); this.builder.append(":(")) {
         aa0 segment = (aa0) segmentIterator.next();
         this.builder.append(ac5.f(segment.a));
      }

      this.first = false;
   }
}
