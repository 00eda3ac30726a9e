/*
 * Navigation directions for the action action_nav_social_media_to_nav_assistant_result, carrying
 * one Assistant and a fromHistory flag fixed at false. getArguments packs both into a Bundle, and
 * equals, hashCode and toString cover the assistant, with fromHistory treated as a constant.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.navigation.NavDirections;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Assistant;

import java.io.Serializable;

public final class SocialMediaToAssistantResultAction implements NavDirections {
  public final Assistant assistant;

  public SocialMediaToAssistantResultAction(Assistant assistant) {
    this.assistant = assistant;
  }

  @Override
  @IdRes
  public final int getActionId() {
    return R.id.action_nav_social_media_to_nav_assistant_result;
  }

  @Override
  public final Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // The branch depends only on the Assistant class, so every call takes the same one. Parcelable
    // wins when both interfaces apply, and a null assistant is stored as null.
    if (Parcelable.class.isAssignableFrom(Assistant.class)) {
      __outBundle.putParcelable("assistant", (Parcelable) (Object) this.assistant);
    } else if (Serializable.class.isAssignableFrom(Assistant.class)) {
      __outBundle.putSerializable("assistant", (Serializable) this.assistant);
    } else {
      // Reached only if Assistant implements neither interface; the method then throws.
      throw new UnsupportedOperationException(Assistant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    __outBundle.putBoolean("fromHistory", false);
    return __outBundle;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof SocialMediaToAssistantResultAction)) {
        return false;
    }
    SocialMediaToAssistantResultAction that = (SocialMediaToAssistantResultAction) object;
    // The assistant must be non-null for equals and hashCode. fromHistory is not compared because
    // it never varies.
    return this.assistant.equals(that.assistant);
  }

  @Override
  public final int hashCode() {
    int result = assistant.hashCode();
    // hash of fromHistory, which is always false
    result = 31 * result + 1237;
    return result;
  }

  @Override
  public final String toString() {
    return "ActionNavSocialMediaToNavAssistantResult("
        + "assistant=" + assistant
        + ", fromHistory=false)";
  }
}
