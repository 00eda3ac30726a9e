/*
 * Coroutine block that posts a ChatScrollRunnable, built with the fragment and 5, onto the
 * messages recycler view of a ChatConversationFragment. create rebinds the same fragment to a new
 * completion. invoke runs that copy's body at once and returns unit. invokeSuspend checks the
 * incoming result for failure before it touches the view.
 */
package app.chat;

import continuation.ContinuationHandle;
import functions.DefinitionBlock;
import intrinsics.SuspendMarker;
import lambda.SuspendBlock;
import results.ResultChecks;
import scope.LaunchScope;
import unit.UnitValue;

import solmenia.app.chatgpt.databinding.ChatFragmentBinding;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;

public final class ScrollToBottomContinuation extends SuspendBlock implements DefinitionBlock {

   public final ChatConversationFragment fragment;


   public ScrollToBottomContinuation(ChatConversationFragment fragment, ContinuationHandle completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      return new ScrollToBottomContinuation(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ScrollToBottomContinuation continuation = (ScrollToBottomContinuation)this.create((LaunchScope) scope, (ContinuationHandle)completion);
      UnitValue result = UnitValue.INSTANCE;
      continuation.invokeSuspend(result);
      return result;
   }

   @Override
   public final Object invokeSuspend(Object state) {
      SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
      ResultChecks.throwIfFailure(state);
      ChatConversationFragment fragment = this.fragment;
      ((ChatFragmentBinding)fragment.getBinding()).recyclerviewMessages.post(new ChatScrollRunnable(fragment, 5));
      return UnitValue.INSTANCE;
   }
}
