// Part of the stand-in server (StandInServer): the speech endpoints the app calls, each answer computed from the request.
package backend;

final class SpeechRoutes {
    private SpeechRoutes() {
    }

    static StandInServer.Answer answer(StandInServer.Request request) {
        return StandInServer.Answer.notFound(request);
    }
}
