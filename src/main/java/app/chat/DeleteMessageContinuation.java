/*
 * Coroutine block that deletes one message, identified by its message id, through the
 * ChatViewModel's conversation repository. create copies the view model and message into a new
 * block for a given completion. invoke runs that copy's body at once with the unit value and
 * returns unit. invokeSuspend rethrows a failed incoming result first, then performs the delete.
 */
package app.chat;

import continuation.ContinuationHandle;
import functions.DefinitionBlock;
import intrinsics.SuspendMarker;
import lambda.SuspendBlock;
import results.ResultChecks;
import scope.LaunchScope;
import unit.UnitValue;

import solmenia.app.chatgpt.model.Message;

public final class DeleteMessageContinuation extends SuspendBlock implements DefinitionBlock {

   public final ChatViewModel viewModel;
   public final Message msg;


   public DeleteMessageContinuation(ChatViewModel viewModel, Message msg, ContinuationHandle completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.msg = msg;
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      return new DeleteMessageContinuation(this.viewModel, this.msg, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      DeleteMessageContinuation continuation = (DeleteMessageContinuation)this.create((LaunchScope) scope, (ContinuationHandle)completion);
      UnitValue result = UnitValue.INSTANCE;
      continuation.invokeSuspend(result);
      return result;
   }

   @Override
   public final Object invokeSuspend(Object state) {
      SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
      ResultChecks.throwIfFailure(state);

      // Any exception from the repository is printed and rethrown. Checked exceptions are wrapped
      // in a RuntimeException, so invokeSuspend does not have to declare them.
      try {
         this.viewModel.conversationRepository.deleteMessage(this.msg.getMessageId());
      } catch (Exception e) {
         e.printStackTrace();
         throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
      }

      return UnitValue.INSTANCE;
   }
}
