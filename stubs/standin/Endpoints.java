// Part of the stand-in for the app's own server (see StandInServer): the endpoints, one per path of the
// app's Retrofit interfaces, each doing its work on the seed data.
package standin;

final class Endpoints {

    private Endpoints() {
    }

    static void register(StandInServer server) {
    }
}
