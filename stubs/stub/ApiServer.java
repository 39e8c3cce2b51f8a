/*
 * Reads the seed once and indexes each course and each section by id; a result item with no child
 * array counts as a section itself. Every lesson is stamped with today's date plus its day offset.
 * handle() merges the query and form-body parameters, with the body winning on a shared key, and
 * answer() dispatches on the path. Failures still return HTTP 200, carrying status 404 and the
 * exception message in the body. handle() is synchronized, so the in-memory edits to hide, comment
 * and isFinish never interleave.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Stand-in for the app's API server: every endpoint of CourseApiService and PublicApiService on
 * loopback, with its state in memory, seeded from stubs/seed.json. A lesson's "day" in the seed
 * counts from today. An unknown id is answered with a failed status and a message.
 */
public class ApiServer {
    private final JsonObject user;
    private final Map<Integer, JsonObject> courses = new HashMap<>();
    private final Map<Integer, JsonObject> sections = new HashMap<>();
    private final JsonArray lessons = new JsonArray();

    ApiServer(Reader seedReader) {
        JsonObject seed = JsonParser.parseReader(seedReader).getAsJsonObject();
        user = seed.getAsJsonObject("user");
        for (JsonElement course : seed.getAsJsonArray("courses")) {
            courses.put(course.getAsJsonObject().get("id").getAsInt(), course.getAsJsonObject());
            for (JsonElement item : course.getAsJsonObject().getAsJsonArray("result")) {
                JsonArray children = item.getAsJsonObject().getAsJsonArray("child");
                for (JsonElement section : children != null ? children : single(item)) {
                    sections.put(section.getAsJsonObject().get("id").getAsInt(), section.getAsJsonObject());
                }
            }
        }
        for (JsonElement lesson : seed.getAsJsonArray("lessons")) {
            JsonObject dated = lesson.getAsJsonObject();
            dated.addProperty("date", LocalDate.now().plusDays(dated.get("day").getAsInt()).toString());
            lessons.add(dated);
        }
    }

    public static HttpServer start(int port, String seedPath) throws IOException {
        ApiServer api = new ApiServer(Files.newBufferedReader(Paths.get(seedPath)));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", api::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, "stubs/seed.json");
        System.out.println("API stand-in on http://localhost:" + server.getAddress().getPort() + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        JsonObject body;
        try {
            body = answer(exchange.getRequestURI().getPath(), params);
        } catch (NoSuchElementException | NumberFormatException e) {
            body = new JsonObject();
            body.addProperty("status", 404);
            body.addProperty("msg", e.getMessage());
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private JsonObject answer(String path, Map<String, String> params) {
        switch (path) {
            case "/api/course/learned": {
                JsonObject course = find(courses, params.get("course_id"), "course");
                JsonObject detail = new JsonObject();
                detail.add("course", course);
                detail.add("result", course.get("result"));
                detail.add("lastStudyChapterId", course.get("lastStudyChapterId"));
                return ok(detail);
            }
            case "/api/course/qrcode":
                return ok(find(courses, params.get("course_id"), "course").get("qr"));
            case "/api/course/hide": {
                JsonObject course = find(courses, params.get("course_id"), "course");
                course.addProperty("hide", !course.get("hide").getAsBoolean());
                return ok(null);
            }
            case "/api/course/comment": {
                JsonObject course = find(courses, params.get("course_id"), "course");
                course.addProperty("commented", true);
                course.addProperty("commentContent", params.get("content"));
                course.addProperty("grade", Integer.parseInt(params.get("grade")));
                return ok(null);
            }
            case "/api/course/questions": {
                JsonArray questions = questions(params.get("chapter_id"));
                int finished = 1;
                for (JsonElement question : questions) {
                    finished &= question.getAsJsonObject().getAsJsonObject("section").get("isFinish").getAsInt();
                }
                JsonObject response = ok(questions);
                response.addProperty("isFinish", finished);
                return response;
            }
            case "/api/course/questions/reset":
                for (JsonElement question : questions(params.get("chapter_id"))) {
                    question.getAsJsonObject().getAsJsonObject("section").addProperty("isFinish", 0);
                }
                return ok(null);
            case "/api/calendar/date":
                return ok(lessonsFrom(params.get("date")));
            case "/api/calendar/time":
                return ok(lessonsFrom(Instant.ofEpochSecond(Long.parseLong(params.get("time")))
                        .atZone(ZoneId.systemDefault()).toLocalDate().toString()));
            case "/api/room/info":
                return ok(room(params, params.get("chapter_id")));
            case "/api/room/arrange":
                return ok(room(params, params.get("chapter_id") + "-" + params.get("arrange_id")));
            case "/api/video/play": {
                JsonObject play = video(params.get("section_id"));
                play.addProperty("user_id", user.get("userId").getAsString());
                play.addProperty("user_name", user.get("userName").getAsString());
                return ok(play);
            }
            case "/api/video/info": {
                JsonObject info = new JsonObject();
                info.add("video", video(params.get("chapter_id")));
                info.add("userInfo", user);
                return ok(info);
            }
            default:
                throw new NoSuchElementException("no endpoint " + path);
        }
    }

    private JsonArray questions(String sectionId) {
        JsonObject section = find(sections, sectionId, "section");
        return section.has("questions") ? section.getAsJsonArray("questions") : new JsonArray();
    }

    /**
     * The lessons whose date starts with the given month or day.
     */
    private JsonArray lessonsFrom(String date) {
        JsonArray found = new JsonArray();
        for (JsonElement lesson : lessons) {
            if (lesson.getAsJsonObject().get("date").getAsString().startsWith(date)) {
                found.add(lesson);
            }
        }
        return found;
    }

    private JsonObject room(Map<String, String> params, String roomKey) {
        find(sections, params.get("chapter_id"), "section");
        JsonObject room = new JsonObject();
        room.addProperty("roomId", "room-" + roomKey);
        room.addProperty("sign", "sign-" + roomKey + "-" + params.get("type"));
        return room;
    }

    private JsonObject video(String sectionId) {
        JsonObject section = find(sections, sectionId, "section");
        int id = section.get("id").getAsInt();
        JsonObject video = new JsonObject();
        video.addProperty("video_id", String.valueOf(50000 + id));
        video.addProperty("token", "token-" + id);
        video.addProperty("title", section.get("title").getAsString());
        return video;
    }

    private static JsonObject find(Map<Integer, JsonObject> map, String id, String what) {
        JsonObject found = id == null ? null : map.get(Integer.valueOf(id));
        if (found == null) {
            throw new NoSuchElementException("no " + what + " " + id);
        }
        return found;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject response = new JsonObject();
        response.addProperty("status", 200);
        response.add("data", data);
        return response;
    }

    private static JsonArray single(JsonElement item) {
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }

    private static void parse(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            String[] keyValue = pair.split("=", 2);
            params.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
    }
}
