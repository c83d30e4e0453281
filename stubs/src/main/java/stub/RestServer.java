/*
 * Stand-in for the app's REST server, which can't be had here: a small working replacement that
 * answers the 13 POST endpoints of the app's ApiInterface from what it was sent. It keeps users,
 * questions, reviews and videos in memory for as long as it runs, stores uploaded files in a
 * folder and serves them back by GET. The admin account comes from its start settings.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.stream.Collectors;

public class RestServer extends NanoHTTPD {

    static final String UPLOAD_PART = "video";
    static final String DATA_PART = "video_data";

    static class User {
        int id;
        String first_name;
        String last_name;
        String email;
        String user_type;
        transient String pin;
        transient String phone_no;
    }

    static class Question {
        int id;
        String question;
        String answer;
        transient int userId;
    }

    static class Review {
        String review;
        transient int userId;
    }

    static class Video {
        String url;
        String file_name;
        String description;
        transient int id;
        transient int userId;
        transient File file;
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final File uploadDir;
    private final List<User> users = new ArrayList<>();
    private final List<Question> questions = new ArrayList<>();
    private final List<Review> reviews = new ArrayList<>();
    private final List<Video> videos = new ArrayList<>();

    /**
     * settings: admin.pin, admin.first_name, admin.last_name, admin.email (the admin account).
     */
    public RestServer(String host, int port, File uploadDir, Properties settings) {
        super(host, port);
        this.uploadDir = uploadDir;
        if (settings.getProperty("admin.pin") != null) {
            User admin = new User();
            admin.pin = settings.getProperty("admin.pin");
            admin.first_name = settings.getProperty("admin.first_name", "Admin");
            admin.last_name = settings.getProperty("admin.last_name", "");
            admin.email = settings.getProperty("admin.email", "");
            admin.user_type = "admin";
            admin.id = users.size() + 1;
            users.add(admin);
        }
    }

    /**
     * Arguments: port (8080), seed file (seed.properties), upload folder (uploads).
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Properties settings = new Properties();
        try (Reader reader = new FileReader(args.length > 1 ? args[1] : "seed.properties")) {
            settings.load(reader);
        }
        File uploadDir = new File(args.length > 2 ? args[2] : "uploads");
        RestServer server = new RestServer("127.0.0.1", port, uploadDir, settings);
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        System.out.println("Stand-in REST server on http://127.0.0.1:" + server.getListeningPort() + "/");
        Thread.currentThread().join();
    }

    @Override
    public Response serve(IHTTPSession session) {
        try {
            if (session.getMethod() == Method.GET && session.getUri().startsWith("/videos/")) {
                return serveVideo(session.getUri());
            }
            if (session.getMethod() != Method.POST) {
                return reply(Response.Status.METHOD_NOT_ALLOWED, fail("Only POST is served"));
            }
            Map<String, String> files = new HashMap<>();
            session.parseBody(files);
            String endpoint = session.getUri().substring(session.getUri().lastIndexOf('/') + 1);
            synchronized (this) {
                if (endpoint.equals("upload-video")) {
                    return reply(Response.Status.OK, uploadVideo(session, files));
                }
                String postData = files.get("postData");
                JsonObject body = postData == null ? new JsonObject() : JsonParser.parseString(postData).getAsJsonObject();
                JsonObject answer = handle(endpoint, body);
                return answer == null ? reply(Response.Status.NOT_FOUND, fail("No such endpoint"))
                        : reply(Response.Status.OK, answer);
            }
        } catch (Exception e) {
            return reply(Response.Status.BAD_REQUEST, fail("Bad request: " + e.getMessage()));
        }
    }

    private JsonObject handle(String endpoint, JsonObject body) {
        switch (endpoint) {
            case "register":
                return register(body);
            case "login":
                return login(body);
            case "forget-pwd":
                return setPin(findUser("phone_no", text(body, "mobile_no")), text(body, "new_pin"),
                        "No user has this mobile number", "PIN reset, please log in with the new PIN");
            case "change-pin":
                return setPin(findUser("pin", text(body, "current_pin")), text(body, "new_pin"),
                        "Wrong current PIN", "PIN changed, please log in with the new PIN");
            case "ask-question":
                return askQuestion(body);
            case "question-list":
                return questionList(body);
            case "answer-save":
                return saveAnswer(body);
            case "faq-list":
                return faqList(body);
            case "review-save":
                return saveReview(body);
            case "review-list":
                return reviewList(body);
            case "list-details":
                return userList(body);
            case "view-video":
                return videoList(body);
            default:
                return null;
        }
    }

    private JsonObject register(JsonObject body) {
        for (String field : new String[]{"first_name", "last_name", "email", "phone_no", "dob", "school", "std"}) {
            if (text(body, field).isEmpty()) {
                return fail(field + " is required");
            }
        }
        if (findUser("phone_no", text(body, "phone_no")) != null) {
            return fail("This phone number is already registered");
        }
        User user = new User();
        user.id = users.size() + 1;
        user.first_name = text(body, "first_name");
        user.last_name = text(body, "last_name");
        user.email = text(body, "email");
        user.phone_no = text(body, "phone_no");
        user.user_type = "user";
        do {
            user.pin = String.valueOf(1000 + random.nextInt(9000));
        } while (findUser("pin", user.pin) != null);
        users.add(user);
        JsonObject answer = ok("Registered, your PIN is " + user.pin);
        answer.addProperty("password", user.pin);
        return answer;
    }

    private JsonObject login(JsonObject body) {
        User user = findUser("pin", text(body, "password"));
        if (user == null) {
            return fail("Invalid PIN");
        }
        JsonObject data = new JsonObject();
        data.add("user_details", gson.toJsonTree(user));
        data.add("videos", gson.toJsonTree(videosOf(user.id)));
        JsonObject answer = ok("Login successful");
        answer.add("data", data);
        return answer;
    }

    private JsonObject setPin(User user, String newPin, String unknownMessage, String doneMessage) {
        if (user == null) {
            return fail(unknownMessage);
        }
        if (newPin.isEmpty()) {
            return fail("new_pin is required");
        }
        User holder = findUser("pin", newPin);
        if (holder != null && holder != user) {
            return fail("This PIN is taken, please choose another");
        }
        user.pin = newPin;
        return ok(doneMessage);
    }

    private JsonObject askQuestion(JsonObject body) {
        User user = findUser("pin", text(body, "password"));
        if (user == null) {
            return fail("Invalid PIN");
        }
        if (text(body, "question").isEmpty()) {
            return fail("question is required");
        }
        Question question = new Question();
        question.id = questions.size() + 1;
        question.question = text(body, "question");
        question.userId = user.id;
        questions.add(question);
        return ok("Your question has been sent");
    }

    private JsonObject questionList(JsonObject body) {
        User user = findUser("pin", text(body, "password"));
        if (user == null) {
            return fail("Invalid PIN");
        }
        int id = number(body, "id");
        if (!isAdmin(user) && id != user.id) {
            return fail("Not allowed");
        }
        return withData(ok("Questions"), questions.stream().filter(q -> id == -1 || q.userId == id).collect(Collectors.toList()));
    }

    private JsonObject saveAnswer(JsonObject body) {
        User user = findUser("pin", text(body, "password"));
        if (!isAdmin(user)) {
            return fail("Not allowed");
        }
        int id = number(body, "question_id");
        if (id < 1 || id > questions.size()) {
            return fail("No such question");
        }
        if (text(body, "answer").isEmpty()) {
            return fail("answer is required");
        }
        questions.get(id - 1).answer = text(body, "answer");
        return ok("Answer saved");
    }

    private JsonObject faqList(JsonObject body) {
        if (findUser("pin", text(body, "password")) == null) {
            return fail("Invalid PIN");
        }
        return withData(ok("FAQ"), questions.stream().filter(q -> q.answer != null).collect(Collectors.toList()));
    }

    private JsonObject saveReview(JsonObject body) {
        User user = findUser("id", text(body, "user_id"));
        if (user == null) {
            return fail("No such user");
        }
        if (text(body, "review").isEmpty()) {
            return fail("review is required");
        }
        Review review = new Review();
        review.review = text(body, "review");
        review.userId = user.id;
        reviews.add(review);
        return ok("Thank you for your feedback");
    }

    private JsonObject reviewList(JsonObject body) {
        int id = number(body, "id");
        return withData(ok("Reviews"), reviews.stream().filter(r -> id == -1 || r.userId == id).collect(Collectors.toList()));
    }

    private JsonObject userList(JsonObject body) {
        if (!isAdmin(findUser("pin", text(body, "password")))) {
            return fail("Not allowed");
        }
        return withData(ok("Users"), users.stream().filter(u -> u.user_type.equals("user")).collect(Collectors.toList()));
    }

    private JsonObject videoList(JsonObject body) {
        User user = findUser("pin", text(body, "password"));
        if (user == null) {
            return fail("Invalid PIN");
        }
        int id = number(body, "id");
        if (!isAdmin(user) && id != user.id) {
            return fail("Not allowed");
        }
        JsonObject answer = ok("Videos");
        answer.add("videos", gson.toJsonTree(id == -1 ? videos : videosOf(id)));
        return answer;
    }

    private JsonObject uploadVideo(IHTTPSession session, Map<String, String> files) throws IOException {
        Map<String, List<String>> parts = session.getParameters();
        if (parts.get(DATA_PART) == null) {
            return fail(DATA_PART + " is required");
        }
        JsonObject data = JsonParser.parseString(parts.get(DATA_PART).get(0)).getAsJsonObject();
        User user = findUser("pin", text(data, "password"));
        if (user == null) {
            return fail("Invalid PIN");
        }
        if (files.get(UPLOAD_PART) == null) {
            return fail(UPLOAD_PART + " is required");
        }
        Video video = new Video();
        video.id = videos.size() + 1;
        video.userId = user.id;
        video.description = text(data, "description");
        String name = new File(parts.get(UPLOAD_PART).get(0)).getName();
        video.file = new File(new File(uploadDir, String.valueOf(video.id)), name);
        video.file.getParentFile().mkdirs();
        Files.copy(Paths.get(files.get(UPLOAD_PART)), video.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        video.url = "http://" + session.getHeaders().get("host") + "/videos/" + video.id + "/" + name;
        video.file_name = video.url;
        videos.add(video);
        JsonObject answer = ok("Video uploaded");
        answer.addProperty("url", video.url);
        answer.addProperty("file_name", video.file_name);
        return answer;
    }

    private Response serveVideo(String uri) throws IOException {
        String[] path = uri.split("/");
        synchronized (this) {
            for (Video video : videos) {
                if (path.length == 4 && String.valueOf(video.id).equals(path[2]) && video.file.getName().equals(path[3])) {
                    String type = URLConnection.guessContentTypeFromName(video.file.getName());
                    return newFixedLengthResponse(Response.Status.OK, type == null ? "application/octet-stream" : type,
                            new FileInputStream(video.file), video.file.length());
                }
            }
        }
        return reply(Response.Status.NOT_FOUND, fail("No such video"));
    }

    /**
     * The user whose field ("pin", "phone_no" or "id") equals value; none for an empty value.
     */
    private User findUser(String field, String value) {
        for (User user : users) {
            String own = field.equals("pin") ? user.pin : field.equals("phone_no") ? user.phone_no : String.valueOf(user.id);
            if (!value.isEmpty() && value.equals(own)) {
                return user;
            }
        }
        return null;
    }

    private List<Video> videosOf(int userId) {
        return videos.stream().filter(v -> v.userId == userId).collect(Collectors.toList());
    }

    private static boolean isAdmin(User user) {
        return user != null && user.user_type.equals("admin");
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static int number(JsonObject body, String key) {
        String value = text(body, key);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private JsonObject withData(JsonObject answer, List<?> data) {
        answer.add("data", gson.toJsonTree(data));
        return answer;
    }

    private static JsonObject ok(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject fail(String message) {
        JsonObject answer = ok(message);
        answer.addProperty("status", false);
        return answer;
    }

    private Response reply(Response.Status status, JsonObject answer) {
        return newFixedLengthResponse(status, "application/json", gson.toJson(answer));
    }
}
