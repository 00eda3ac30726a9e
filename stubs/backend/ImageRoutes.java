// Part of the stand-in server (StandInServer): the image endpoints the app calls, each answer computed from the request.
package backend;

final class ImageRoutes {
    private ImageRoutes() {
    }

    static StandInServer.Answer answer(StandInServer.Request request) {
        return StandInServer.Answer.notFound(request);
    }
}
