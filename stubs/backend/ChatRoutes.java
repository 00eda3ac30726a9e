// Part of the stand-in server (StandInServer): the chat endpoints the app calls, each answer computed from the request.
package backend;

final class ChatRoutes {
    private ChatRoutes() {
    }

    static StandInServer.Answer answer(StandInServer.Request request) {
        return StandInServer.Answer.notFound(request);
    }
}
