/*
 * Holds the single navigation argument conversationId, read from a Bundle and compared by value.
 */
package unnamed;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

public final class ChatVoiceFragmentArgs implements NavArgs {
   public final String conversationId;

   public ChatVoiceFragmentArgs(String conversationId) {
      this.conversationId = conversationId;
   }

   /**
    * The class loader is set before reading. A missing key gives null rather than an exception, so
    * conversationId may be null.
    */
   public static final ChatVoiceFragmentArgs fromBundle(Bundle bundle) {
      bundle.setClassLoader(ChatVoiceFragmentArgs.class.getClassLoader());
      String conversationId = bundle.containsKey("conversationId") ? bundle.getString("conversationId") : null;
      return new ChatVoiceFragmentArgs(conversationId);
   }

   /**
    * Two instances are equal when they are the same object or their conversationId values match,
    * two nulls included; hashCode returns 0 for null so the two methods agree.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ChatVoiceFragmentArgs) {
            ChatVoiceFragmentArgs args = (ChatVoiceFragmentArgs)other;
            if (Intrinsics.areEqual(this.conversationId, args.conversationId)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      String conversationId = this.conversationId;
      int hash;
      if (conversationId == null) {
         hash = 0;
      } else {
         hash = conversationId.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "ChatVoiceFragmentArgs(conversationId=" + this.conversationId + ")";
   }
}
