/*
 * Coroutine block that archives one conversation through the view model's repository. create
 * copies the captured view model and conversation into a fresh block bound to a new completion.
 * invoke builds that block and runs its body at once with the unit value, so it returns unit and
 * never a suspension marker. invokeSuspend first rethrows a failed incoming result and only then
 * makes the repository call.
 */
package app.chat;

import continuation.ContinuationHandle;
import functions.DefinitionBlock;
import intrinsics.SuspendMarker;
import lambda.SuspendBlock;
import results.ResultChecks;
import scope.LaunchScope;
import unit.UnitValue;

import solmenia.app.chatgpt.model.Conversation;

public final class ArchiveConversationContinuation extends SuspendBlock implements DefinitionBlock {

   public final Conversation conversation;
   public final ChatViewModel2 viewModel;


   public ArchiveConversationContinuation(ChatViewModel2 viewModel, Conversation conversation, ContinuationHandle completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.conversation = conversation;
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      return new ArchiveConversationContinuation(this.viewModel, this.conversation, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ArchiveConversationContinuation continuation = (ArchiveConversationContinuation)this.create((LaunchScope) scope, (ContinuationHandle)completion);
      UnitValue result = UnitValue.INSTANCE;
      continuation.invokeSuspend(result);
      return result;
   }

   @Override
   public final Object invokeSuspend(Object state) {
      SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
      // A failed result passed in is thrown here, so archiveConversation never runs after a
      // failure.
      ResultChecks.throwIfFailure(state);
      this.viewModel.repository.archiveConversation(this.conversation);
      return UnitValue.INSTANCE;
   }
}
