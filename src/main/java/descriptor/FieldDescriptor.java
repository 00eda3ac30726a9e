/*
 * Value object that pairs a field name with a map keyed by annotation class; getAnnotation looks
 * up the entry for a type and casts it. equals and hashCode both use the name and the whole map,
 * so two descriptors with the same name but different maps are not equal. ofName builds a
 * descriptor with an empty map, and builder returns a J1_2 created from the name.
 */
package descriptor;

import com.google.android.gms.internal.measurement.J1_2;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
   public final String name;
   public final Map properties;

   public FieldDescriptor(String name, Map properties) {
      this.name = name;
      this.properties = properties;
   }

   public static J1_2 builder(String name) {
      return new J1_2(name);
   }

   public static FieldDescriptor ofName(String name) {
      return new FieldDescriptor(name, Collections.emptyMap());
   }

   public final Annotation getAnnotation(Class type) {
      // A type with no entry gives null here, and a stored value that is not an Annotation makes
      // the cast throw ClassCastException.
      return (Annotation)this.properties.get(type);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      compare: {
         boolean same;
         if(this == other) {
            same = true;
         } else {
            if(!(other instanceof FieldDescriptor)) {
               result = false;
               break compare;
            }

            FieldDescriptor descriptor = (FieldDescriptor)other;
            if(!this.name.equals(descriptor.name)) {
               result = false;
               break compare;
            }

            if(!this.properties.equals(descriptor.properties)) {
               result = false;
               break compare;
            }

            same = true;
         }

         result = same;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Combines name hash * 31 with the map hash, using the same two fields that equals compares.
      return this.properties.hashCode() + this.name.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      StringBuilder prefix = builder.append("FieldDescriptor{name=").append(this.name).append(", properties=");
      // Only the map's values are printed, not its keys.
      Collection values = this.properties.values();
      StringBuilder withValues = prefix.append(values);
      withValues.append("}");
      return builder.toString();
   }
}
