// Test-only: a course's teacher replies to a user's written answer, for the start (AppConsole). It
// lives in the test tree beside TestBilling, as other people's actions stay out of the stand-in.
package stubs.server;

import java.util.Comparator;
import java.util.Map;

public final class TestTeacher {

    /** The teacher replies to the latest written answer of the user this token is for (BackendServer.teacherReplied). */
    public static void replyToLatest(String token, String reply) {
        Store s = BackendServer.store();
        Store.User u;
        long episode;
        synchronized (s) {
            u = s.userByToken(token);
            if (u == null) throw new IllegalStateException("no user is logged in");
            episode = u.quizSheets.entrySet().stream().filter(e -> e.getValue().correct.contains(null))
                    .max(Comparator.comparing((Map.Entry<Long, CourseApi.Sheet> e) -> e.getValue().time)).map(Map.Entry::getKey)
                    .orElseThrow(() -> new IllegalStateException("the user has written no answer"));
        }
        BackendServer.teacherReplied(u.phone, episode, reply);
    }
}
