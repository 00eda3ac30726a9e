package priority;

import core.Priority;

import android.util.SparseArray;

import com.google.android.gms.internal.measurement.B2_2;

import java.util.HashMap;

/**
 * Two-way mapping between Priority and its stored int value; both tables are filled once at class
 * load and must stay inverse to each other.
 */
public abstract class PriorityMapping {

  public static final SparseArray<Priority> valueByPriority = new SparseArray<>();
  public static final HashMap<Priority, Integer> priorityByValue = new HashMap<>();

  static {
    priorityByValue.put(Priority.DEFAULT, 0);
    priorityByValue.put(Priority.VERY_LOW, 1);
    priorityByValue.put(Priority.HIGHEST, 2);

    // SparseArray.append is only efficient for ascending keys; HashMap iteration order is not
    // guaranteed, so append may fall back to a slower insert, but the result is still correct.
    for (Priority priority : priorityByValue.keySet()) {
      valueByPriority.append(priorityByValue.get(priority), priority);
    }
  }

  /** Returns the int value of a {@link Priority}. */
  public static int toValue(Priority priority) {
    Integer value = priorityByValue.get(priority);
    if (value == null) {
      throw new IllegalStateException(
              "PriorityMapping is missing known Priority value " + priority);
    }

    return value;
  }

  /**
   * Returns the known {@link Priority} for an int value.
   *
   * @param value The int representation of the desired {@link Priority}
   * @throws IllegalArgumentException if it's an unknown Priority
   */
  public static Priority toPriority(int value) {
    Priority priority = valueByPriority.get(value);
    if (priority == null) {
      // Values outside 0..2 have no entry, so get returns null and this throws.
      throw new IllegalArgumentException(B2_2.i(value, "Unknown Priority for value "));
    }

    return priority;
  }
}
