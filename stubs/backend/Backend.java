/*
 * Stand-in for the app's backend, which can't be had here: the four HTTP services its Retrofit
 * interfaces call (co.alnevel.remote_datasource.apiService: LegacyApiService, MqttConsumerApiService,
 * MqttProducerApiService, FilesApiService) in one small server, which publishes a school's records
 * to the school's MQTT topic on the local broker (mosquitto, see start.sh) when the app asks for a
 * synchronize, and the records of each upload it accepts, as it saved them. It keeps what the app
 * posts in memory and answers look-ups from that and from the seed file beside it (seed.json). Only
 * the endpoints the app calls are served.
 *
 * Run (Java 17 single-file launch; start.sh does this):
 *   java -cp gson.jar:org.eclipse.paho.client.mqttv3.jar Backend.java [httpPort] [seed.json] [mqttUrl]
 * Each service lives under its own path prefix, which the app's URL settings (AppUrl) name:
 *   legacyApi    http://127.0.0.1:PORT/webapi/attendance/
 *   mqttConsumer http://127.0.0.1:PORT/consumer/
 *   mqttProducer http://127.0.0.1:PORT/producer/
 *   faceFiles    http://127.0.0.1:PORT/faces/
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class Backend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * One kind of school record, named as MqttAction names it: the field holding its id (null when
     * it has none), the fields that find a stored copy when a record comes without an id, and the
     * field whose date ("dd/MM/yyyy ...") the synchronize date filter matches.
     */
    record Kind(String idField, List<String> key, String dateField) {}

    static final Map<String, Kind> KINDS = new LinkedHashMap<>();
    static {
        KINDS.put("CLASSES", new Kind("id", List.of("localId"), null));
        KINDS.put("STAFFS", new Kind("id", List.of("localId"), null));
        KINDS.put("SUBJECTS", new Kind("id", List.of("code"), null));
        KINDS.put("CLOCK_INS", new Kind("id", List.of("staffId", "clockInDateTime"), "clockInDateTime"));
        KINDS.put("CLOCK_OUTS", new Kind("id", List.of("staffId", "clockOutDateTime"), "clockOutDateTime"));
        KINDS.put("STAFF_DAILY_TIME_ATTENDANCES", new Kind("id", List.of("staffId", "supervisionDateTime"), "supervisionDateTime"));
        KINDS.put("LEARNER_HEADCOUNTS", new Kind(null, List.of("classId", "learnerType", "submissionDate"), "submissionDate"));
        KINDS.put("LEARNER_ATTENDANCES", new Kind(null, List.of("classId", "learnerType", "submissionDate"), "submissionDate"));
        KINDS.put("UPDATE_TIMETABLE_LESSONS", new Kind("id", List.of("classId", "lessonDay", "startTime"), null));
        KINDS.put("STAFF_DAILY_TIMETABLES", new Kind("id", List.of("classId", "subjectId", "submissionDate", "startTime"), "submissionDate"));
        KINDS.put("STAFF_DAILY_TASK_SUPERVISIONS", new Kind("id", List.of("lessonTaskId"), "supervisionDate"));
    }

    /** What a synchronize publishes, in this order, one message each (the kinds SyncViewModel waits for). */
    static final List<String> SYNC_ORDER = List.of("SCHOOL", "DISTRICTS", "SUBJECTS", "CLASSES", "STAFFS",
        "SCHOOL_TIMETABLE", "CLOCK_INS", "CLOCK_OUTS", "STAFF_DAILY_TIME_ATTENDANCES", "LEARNER_HEADCOUNTS",
        "LEARNER_ATTENDANCES", "STAFF_DAILY_TIMETABLES", "STAFF_DAILY_TASK_SUPERVISIONS");

    static final class School {
        final JsonObject info;
        final Map<String, List<JsonObject>> records = new LinkedHashMap<>();
        // classId -> the class's timetable settings (start, end, break, lunch, lesson duration)
        final Map<String, JsonObject> timetables = new LinkedHashMap<>();

        School(JsonObject info) { this.info = info; }

        List<JsonObject> list(String kind) { return records.computeIfAbsent(kind, k -> new ArrayList<>()); }
    }

    final JsonObject activeTerm;
    final List<JsonObject> districts = new ArrayList<>();
    final List<School> schools = new ArrayList<>();
    final Map<String, JsonObject> teachers = new LinkedHashMap<>();
    final Map<String, Map<String, byte[]>> faces = new LinkedHashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final String mqttUrl;
    final Object publishLock = new Object();
    final ScheduledExecutorService answers = Executors.newSingleThreadScheduledExecutor();
    MqttClient mqtt;

    Backend(JsonObject seed, String mqttUrl) {
        this.mqttUrl = mqttUrl;
        activeTerm = seed.getAsJsonObject("activeTerm");
        seed.getAsJsonArray("districts").forEach(d -> districts.add(d.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("schools")) {
            JsonObject info = e.getAsJsonObject().deepCopy();
            JsonObject records = info.has("records") ? info.remove("records").getAsJsonObject() : new JsonObject();
            JsonArray timetables = info.has("timetables") ? info.remove("timetables").getAsJsonArray() : new JsonArray();
            School school = new School(info);
            for (String kind : records.keySet())
                for (JsonElement r : records.getAsJsonArray(kind)) upsert(school, kind, r.getAsJsonObject());
            timetables.forEach(t -> school.timetables.put(str(t.getAsJsonObject(), "classId"), t.getAsJsonObject()));
            schools.add(school);
        }
    }

    // ---- storage -------------------------------------------------------------------------------

    static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** A key field's value; date-time fields count by their date part, as the app keeps one per staff and day. */
    static String keyValue(JsonObject o, String field) {
        String v = str(o, field);
        return field.endsWith("DateTime") ? v.split(" ")[0] : v;
    }

    static String newId() { return UUID.randomUUID().toString(); }

    /**
     * Stores a record of a kind for a school: it replaces the stored copy with the same id, or, when
     * it comes without an id, the one with the same key fields (keeping that copy's id); otherwise
     * it is added, with a new id when its kind has ids. Returns the stored record.
     */
    JsonObject upsert(School school, String kind, JsonObject record) {
        Kind k = KINDS.get(kind);
        List<JsonObject> list = school.list(kind);
        String id = k.idField() == null ? "" : str(record, k.idField());
        JsonObject found = null;
        for (JsonObject stored : list) {
            boolean same = id.isEmpty()
                ? !k.key().stream().allMatch(f -> keyValue(record, f).isEmpty())
                    && k.key().stream().allMatch(f -> keyValue(stored, f).equals(keyValue(record, f)))
                : id.equals(str(stored, k.idField()));
            if (same) { found = stored; break; }
        }
        if (k.idField() != null && id.isEmpty())
            record.addProperty(k.idField(), found != null ? str(found, k.idField()) : newId());
        if (found == null) {
            found = record;
            list.add(found);
        } else {
            // Updated in place, so the teacher table and the school's staff list keep sharing it.
            for (String f : new ArrayList<>(found.keySet())) found.remove(f);
            for (String f : record.keySet()) found.add(f, record.get(f));
        }
        if (kind.equals("STAFFS")) teachers.put(str(found, "id"), found);
        return found;
    }

    /** A school by its TELA school number, or by the phone (device) number the app also sends for it. */
    School school(String number) {
        if (number == null || number.isEmpty()) return null;
        for (School s : schools)
            if (number.equals(str(s.info, "telaSchoolNumber")) || number.equals(str(s.info, "phoneNumber"))) return s;
        return null;
    }

    JsonObject district(String id) {
        return districts.stream().filter(d -> str(d, "id").equals(id)).findFirst().orElse(null);
    }

    // ---- replies -------------------------------------------------------------------------------

    static JsonObject reply(boolean status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    /** The school as validateSchool and the SCHOOL message carry it (domain School, plus term and location). */
    JsonObject schoolDto(School s) {
        JsonObject o = new JsonObject();
        for (String f : List.of("telaSchoolNumber", "phoneNumber", "regNo", "name", "schoolLevel", "schoolOwnership", "licenseKey"))
            if (s.info.has(f)) o.add(f, s.info.get(f));
        o.addProperty("licensed", s.info.has("licensed") && s.info.get("licensed").getAsBoolean());
        JsonObject d = district(str(s.info, "districtId"));
        JsonObject district = new JsonObject();
        district.addProperty("id", d == null ? "" : str(d, "id"));
        district.addProperty("name", d == null ? "" : str(d, "name"));
        o.add("district", district);
        o.add("academicTerm", term(s));
        if (s.info.has("geoCoordinate")) o.add("geoCoordinate", s.info.get("geoCoordinate"));
        return o;
    }

    JsonObject term(School s) { return s.info.has("academicTerm") ? s.info.getAsJsonObject("academicTerm") : activeTerm; }

    /** The school's timetable as LessonRemoteDto: each class's settings with its lessons. */
    JsonObject timetable(School s) {
        Map<String, JsonArray> lessons = new LinkedHashMap<>();
        s.timetables.keySet().forEach(c -> lessons.put(c, new JsonArray()));
        for (JsonObject l : s.list("UPDATE_TIMETABLE_LESSONS"))
            lessons.computeIfAbsent(str(l, "classId"), c -> new JsonArray()).add(l);
        JsonArray classTimetables = new JsonArray();
        lessons.forEach((classId, list) -> {
            JsonObject t = new JsonObject();
            JsonObject settings = s.timetables.get(classId);
            for (String f : List.of("classStartTime", "classEndTime", "breakStartTime", "breakEndTime", "lunchStartTime", "lunchEndTime"))
                t.addProperty(f, settings == null ? "" : str(settings, f));
            t.addProperty("duration", settings == null || !settings.has("duration") ? 0 : settings.get("duration").getAsInt());
            t.addProperty("classId", classId);
            t.add("lessons", list);
            classTimetables.add(t);
        });
        JsonObject dto = new JsonObject();
        dto.addProperty("id", str(s.info, "id") + ":" + str(term(s), "id"));
        dto.addProperty("schoolId", str(s.info, "id"));
        dto.addProperty("academicTermId", str(term(s), "id"));
        dto.add("classTimetables", classTimetables);
        return dto;
    }

    /** The MqttResponse messages a synchronize publishes; date is "All" or a "dd/MM/yyyy" day. */
    List<String> syncMessages(School s, String date) {
        boolean all = date == null || date.isEmpty() || date.equals("All");
        List<String> messages = new ArrayList<>();
        for (String kind : SYNC_ORDER) {
            JsonElement data;
            if (kind.equals("SCHOOL")) data = schoolDto(s);
            else if (kind.equals("DISTRICTS")) data = GSON.toJsonTree(districts);
            else if (kind.equals("SCHOOL_TIMETABLE")) data = timetable(s);
            else {
                String dateField = KINDS.get(kind).dateField();
                JsonArray list = new JsonArray();
                for (JsonObject r : s.list(kind))
                    if (all || dateField == null || str(r, dateField).startsWith(date)) list.add(r);
                data = list;
            }
            JsonObject message = new JsonObject();
            message.addProperty("responseType", kind);
            message.add("data", data);
            messages.add(GSON.toJson(message));
        }
        return messages;
    }

    // ---- endpoints -----------------------------------------------------------------------------

    /** Answers one request; path is the part after the service's prefix, split into decoded segments. */
    JsonElement route(String service, String method, List<String> p, String query, byte[] body, String contentType) {
        switch (service) {
            case "legacy":
                if (method.equals("GET") && p.equals(List.of("districts")))
                    return reply(true, "", GSON.toJsonTree(districts));
                if (method.equals("GET") && p.size() == 4 && p.get(0).equals("districts") && p.get(1).equals("schools") && p.get(3).equals("districtsId"))
                    return schoolsInDistrict(p.get(2));
                if (method.equals("GET") && p.size() == 4 && p.get(0).equals("school") && p.get(1).equals("HTcode") && p.get(3).equals("schoolTelaNumber"))
                    return headTeacherCode(p.get(2));
                if (method.equals("GET") && p.size() == 3 && p.get(0).equals("school") && p.get(2).equals("schoolId"))
                    return schoolNumber(p.get(1));
                if (method.equals("POST") && p.equals(List.of("school", "selfEnrollment")))
                    return enrolSchool(json(body).getAsJsonObject());
                if (method.equals("POST") && p.equals(List.of("schoolRegistrationNumber")))
                    return saveRegNo(json(body).getAsJsonObject());
                if (method.equals("GET") && p.size() == 2 && p.get(0).equals("teachers"))
                    return schoolStaff(p.get(1));
                if (method.equals("POST") && p.equals(List.of("teachers")))
                    return saveTeacher(json(body).getAsJsonObject(), null);
                if (method.equals("PUT") && p.size() == 2 && p.get(0).equals("teachers"))
                    return saveTeacher(json(body).getAsJsonObject(), p.get(1));
                if (method.equals("POST") && p.equals(List.of("userFeedback")))
                    return saveFeedback(json(body).getAsJsonObject());
                break;
            case "consumer":
                if (method.equals("POST") && p.size() == 2 && p.get(0).equals("validateSchool")) {
                    School s = school(p.get(1));
                    return s == null ? reply(false, "No school has TELA number " + p.get(1), null) : reply(true, "", schoolDto(s));
                }
                break;
            case "producer":
                if (method.equals("POST") && p.equals(List.of("telaClockIn", "schoolData")))
                    return saveSchoolData(json(body).getAsJsonObject());
                if (method.equals("POST") && p.equals(List.of("telaClockIn", "list")))
                    return saveClocks("CLOCK_INS", json(body).getAsJsonArray());
                if (method.equals("POST") && p.equals(List.of("telaClockIn", "outs")))
                    return saveClocks("CLOCK_OUTS", json(body).getAsJsonArray());
                if (method.equals("GET") && p.size() == 3 && p.get(0).equals("telaClockIn") && p.get(1).equals("synchronize"))
                    return synchronize(p.get(2), queryParam(query, "date"));
                break;
            case "faces":
                if (method.equals("POST") && p.equals(List.of("TelaFaces", "staffFaceNames")))
                    return faceFiles(json(body).getAsJsonArray(), false);
                if (method.equals("POST") && p.equals(List.of("TelaFaces", "staffFaces")))
                    return faceFiles(json(body).getAsJsonArray(), true);
                if (method.equals("POST") && p.size() == 3 && p.get(0).equals("TelaFaces") && p.get(2).equals("list"))
                    return uploadFaces(p.get(1), Multipart.parse(body, contentType));
                if (method.equals("PUT") && p.size() == 3 && p.get(0).equals("TelaFaces") && p.get(2).equals("list"))
                    return deleteFaces(p.get(1), json(body).getAsJsonArray());
                break;
        }
        throw new NotFound(method + " " + String.join("/", p));
    }

    JsonElement schoolsInDistrict(String districtId) {
        if (district(districtId) == null) return reply(false, "No district has id " + districtId, null);
        JsonArray list = new JsonArray();
        for (School s : schools) {
            if (!str(s.info, "districtId").equals(districtId)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", str(s.info, "id"));
            o.addProperty("deploymentSiteName", str(s.info, "name"));
            o.addProperty("schoolLevel", str(s.info, "schoolLevel"));
            o.addProperty("schoolOwnership", str(s.info, "schoolOwnership"));
            list.add(o);
        }
        return reply(true, "", list);
    }

    JsonElement schoolNumber(String schoolId) {
        for (School s : schools) {
            if (!str(s.info, "id").equals(schoolId)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", schoolId);
            o.addProperty("deploymentSiteName", str(s.info, "name"));
            o.add("deviceNumber", s.info.get("telaSchoolNumber"));
            return reply(true, "", o);
        }
        return reply(false, "No school has id " + schoolId, null);
    }

    JsonElement enrolSchool(JsonObject body) {
        String name = str(body, "schoolName").trim(), districtId = str(body, "districtId"), regNo = str(body, "registrationNo").trim();
        if (district(districtId) == null) return reply(false, "No district has id " + districtId, null);
        for (School s : schools)
            if (str(s.info, "name").equalsIgnoreCase(name) && str(s.info, "districtId").equals(districtId)
                || !regNo.isEmpty() && regNo.equals(str(s.info, "regNo")))
                return reply(false, "This school is already enrolled", null);
        long next = 1;
        for (School s : schools)
            try { next = Math.max(next, Long.parseLong(str(s.info, "telaSchoolNumber")) + 1); } catch (NumberFormatException ignored) {}
        JsonObject info = new JsonObject();
        info.addProperty("id", newId());
        info.addProperty("telaSchoolNumber", String.valueOf(next));
        info.addProperty("phoneNumber", String.valueOf(next));
        info.addProperty("regNo", regNo);
        info.addProperty("name", name);
        info.addProperty("schoolLevel", str(body, "level"));
        // A school enrolling itself with its registration number is a private one.
        info.addProperty("schoolOwnership", "Private");
        info.addProperty("licensed", false);
        info.addProperty("districtId", districtId);
        schools.add(new School(info));
        return reply(true, "School enrolled", info.get("telaSchoolNumber"));
    }

    JsonElement saveRegNo(JsonObject body) {
        School s = school(str(body, "schoolTelaNo"));
        if (s == null) return reply(false, "No school has number " + str(body, "schoolTelaNo"), null);
        s.info.addProperty("regNo", str(body, "schoolRegNo"));
        s.info.addProperty("regNoSubmittedBy", str(body, "submittedBy"));
        return reply(true, "Registration number saved", s.info.get("regNo"));
    }

    JsonElement schoolStaff(String number) {
        School s = school(number);
        JsonObject o = new JsonObject();
        o.addProperty("message", s == null ? "No school has number " + number : "");
        o.addProperty("response", s != null);
        o.add("teachers", s == null ? new JsonArray() : GSON.toJsonTree(s.list("STAFFS")));
        return o;
    }

    /** POST teachers (code null) adds or replaces a teacher; PUT teachers/{employeeNumber} updates the one with that number. */
    JsonElement saveTeacher(JsonObject body, String employeeNumber) {
        JsonObject stored = null;
        if (employeeNumber != null) {
            stored = teachers.values().stream().filter(t -> str(t, "employeeNumber").equals(employeeNumber)).findFirst().orElse(null);
            if (stored == null) return reply(false, "No teacher has employee number " + employeeNumber, null);
            body.addProperty("id", str(stored, "id"));
        } else if (!str(body, "id").isEmpty()) stored = teachers.get(str(body, "id"));
        if (str(body, "id").isEmpty()) body.addProperty("id", newId());
        if (stored == null) {
            teachers.put(str(body, "id"), body);
            return reply(true, "Teacher saved", body);
        }
        for (String f : new ArrayList<>(stored.keySet())) stored.remove(f);
        for (String f : body.keySet()) stored.add(f, body.get(f));
        return reply(true, "Teacher updated", stored);
    }

    JsonElement headTeacherCode(String number) {
        School s = school(number);
        if (s == null) return reply(false, "No school has number " + number, null);
        // The real service sends the code by SMS or e-mail; this stand-in sends nothing.
        System.out.println("head teacher code requested for school " + number);
        return reply(true, "The head teacher code has been sent", null);
    }

    JsonElement saveFeedback(JsonObject body) {
        body.addProperty("id", newId());
        feedback.add(body);
        JsonObject o = reply(true, "Thank you for your feedback", body.get("id"));
        o.addProperty("count", feedback.stream().filter(f -> str(f, "school").equals(str(body, "school"))).count());
        return o;
    }

    JsonElement saveSchoolData(JsonObject sync) {
        School s = school(str(sync, "schoolTelaNumber"));
        if (s == null) return reply(false, "No school has number " + str(sync, "schoolTelaNumber"), null);
        String kind = str(sync, "requestType").toUpperCase().replaceAll("[^A-Z0-9]+", "_");
        JsonElement data = sync.get("data");
        JsonArray records = data == null || data.isJsonNull() ? new JsonArray()
            : data.isJsonArray() ? data.getAsJsonArray() : single(data);
        JsonArray saved = new JsonArray();
        if (kind.equals("SCHOOL_COORDINATES")) {
            for (JsonElement r : records) {
                JsonObject c = r.getAsJsonObject();
                if (str(c, "id").isEmpty()) c.addProperty("id", newId());
                s.info.add("geoCoordinate", c);
                saved.add(c);
            }
        } else if (KINDS.containsKey(kind)) {
            for (JsonElement r : records) saved.add(upsert(s, kind, r.getAsJsonObject()));
        } else return reply(false, "Unknown request type " + str(sync, "requestType"), null);
        // The app reads the coordinates as one object.
        publishSaved(s, kind, kind.equals("SCHOOL_COORDINATES") && saved.size() > 0 ? saved.get(saved.size() - 1) : saved);
        return reply(true, saved.size() + " records saved", saved);
    }

    static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** Clock-ins and clock-outs each carry their school's number; none is kept unless every school is known. */
    JsonElement saveClocks(String kind, JsonArray records) {
        for (JsonElement r : records)
            if (school(str(r.getAsJsonObject(), "telaSchoolNumber")) == null)
                return reply(false, "No school has number " + str(r.getAsJsonObject(), "telaSchoolNumber"), null);
        JsonArray saved = new JsonArray();
        Map<School, JsonArray> bySchool = new LinkedHashMap<>();
        for (JsonElement r : records) {
            School s = school(str(r.getAsJsonObject(), "telaSchoolNumber"));
            JsonObject stored = upsert(s, kind, r.getAsJsonObject());
            saved.add(stored);
            bySchool.computeIfAbsent(s, k -> new JsonArray()).add(stored);
        }
        bySchool.forEach((s, list) -> publishSaved(s, kind, list));
        return reply(true, saved.size() + " records saved", saved);
    }

    /**
     * Answers an accepted upload on the school's topic, as the app's server does: one message of
     * the upload's kind with the records as saved (server ids given, localId kept). It goes out a
     * moment after the reply, so that the app has stored the reply's outcome before these copies.
     */
    void publishSaved(School s, String kind, JsonElement data) {
        JsonObject message = new JsonObject();
        message.addProperty("responseType", kind);
        message.add("data", data);
        String topic = str(s.info, "telaSchoolNumber"), text = GSON.toJson(message);
        answers.schedule(() -> {
            try {
                publish(topic, List.of(text));
            } catch (MqttException e) {
                System.out.println("could not publish " + kind + " to " + topic + ": " + e.getMessage());
            }
        }, 1, TimeUnit.SECONDS);
    }

    JsonElement synchronize(String number, String date) {
        List<String> messages;
        String topic;
        synchronized (this) {
            School s = school(number);
            if (s == null) return reply(false, "No school has number " + number, null);
            messages = syncMessages(s, date);
            topic = str(s.info, "telaSchoolNumber");
        }
        try {
            publish(topic, messages);
        } catch (MqttException e) {
            return reply(false, "The MQTT broker could not be reached: " + e.getMessage(), null);
        }
        return reply(true, messages.size() + " messages published", GSON.toJsonTree(messages.size()));
    }

    void publish(String topic, List<String> messages) throws MqttException {
        synchronized (publishLock) {
            if (mqtt == null) mqtt = new MqttClient(mqttUrl, "backend-stub-" + ProcessHandle.current().pid(), new MemoryPersistence());
            if (!mqtt.isConnected()) {
                MqttConnectOptions options = new MqttConnectOptions();
                options.setCleanSession(true);
                mqtt.connect(options);
            }
            // QoS 1, as the app subscribes, so the broker keeps them for its persistent session.
            for (String m : messages) mqtt.publish(topic, m.getBytes(StandardCharsets.UTF_8), 1, false);
        }
    }

    JsonElement faceFiles(JsonArray staffIds, boolean withContent) {
        JsonArray data = new JsonArray();
        for (JsonElement e : staffIds) {
            String staffId = e.getAsString();
            Map<String, byte[]> files = faces.get(staffId);
            // Staff this server doesn't know are left out; known staff without files get an empty list.
            if (files == null && !teachers.containsKey(staffId)) continue;
            JsonArray list = new JsonArray();
            if (files != null) files.forEach((name, bytes) -> {
                JsonObject f = new JsonObject();
                String mime = name.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
                f.addProperty("base64File", withContent ? "data:" + mime + ";base64," + Base64.getEncoder().encodeToString(bytes) : "");
                f.addProperty("name", name);
                list.add(f);
            });
            JsonObject o = new JsonObject();
            o.add("faceFiles", list);
            o.addProperty("fileCount", list.size());
            o.addProperty("staffId", staffId);
            data.add(o);
        }
        return reply(true, "", data);
    }

    JsonElement uploadFaces(String staffId, List<Multipart.Part> parts) {
        Map<String, byte[]> files = faces.computeIfAbsent(staffId, k -> new LinkedHashMap<>());
        JsonArray names = new JsonArray();
        for (Multipart.Part part : parts) {
            if (part.filename() == null) continue;
            String name = Path.of(part.filename()).getFileName().toString();
            if (name.isEmpty()) continue;
            files.put(name, part.content());
            names.add(name);
        }
        JsonObject o = new JsonObject();
        o.addProperty("staffId", staffId);
        o.addProperty("fileCount", files.size());
        o.add("faceFileNames", names);
        return reply(true, names.size() + " face files saved", o);
    }

    JsonElement deleteFaces(String staffId, JsonArray names) {
        Map<String, byte[]> files = faces.getOrDefault(staffId, new LinkedHashMap<>());
        JsonArray deleted = new JsonArray();
        for (JsonElement n : names) if (files.remove(n.getAsString()) != null) deleted.add(n);
        return reply(true, deleted.size() + " face files deleted", deleted);
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    static final Map<String, String> SERVICES = Map.of(
        "/webapi/attendance/", "legacy", "/consumer/", "consumer", "/producer/", "producer", "/faces/", "faces");

    static final class NotFound extends RuntimeException {
        NotFound(String what) { super(what); }
    }

    static JsonElement json(byte[] body) {
        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (e.isJsonNull()) throw new IllegalArgumentException("empty body");
        return e;
    }

    static String queryParam(String query, String name) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(name))
                return kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
        }
        return null;
    }

    void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement answer;
        String raw = ex.getRequestURI().getRawPath();
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String prefix = SERVICES.keySet().stream().filter(raw::startsWith).findFirst().orElseThrow(() -> new NotFound(raw));
            List<String> segments = Arrays.stream(raw.substring(prefix.length()).split("/", -1))
                .map(s -> URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8)).toList();
            String method = ex.getRequestMethod();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String query = ex.getRequestURI().getRawQuery();
            boolean sync = segments.size() == 3 && segments.get(1).equals("synchronize");
            if (sync) answer = route(SERVICES.get(prefix), method, segments, query, body, contentType);
            else synchronized (this) { answer = route(SERVICES.get(prefix), method, segments, query, body, contentType); }
        } catch (NotFound e) {
            code = 404;
            answer = reply(false, "No such endpoint: " + ex.getRequestMethod() + " " + raw, null);
        } catch (RuntimeException e) {
            code = 400;
            answer = reply(false, "Bad request: " + e, null);
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        System.out.println(ex.getRequestMethod() + " " + raw + " -> " + code);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path seedFile = Path.of(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        String mqttUrl = args.length > 2 ? args[2] : "tcp://127.0.0.1:1883";
        Backend backend = new Backend(JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject(), mqttUrl);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", backend::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/ (MQTT " + mqttUrl + ")");
    }
}

/** A multipart/form-data body split into its parts (only what OkHttp's MultipartBody sends). */
final class Multipart {
    record Part(String name, String filename, byte[] content) {}

    static List<Part> parse(byte[] body, String contentType) {
        String boundary = null;
        for (String param : contentType == null ? new String[0] : contentType.split(";")) {
            String p = param.trim();
            if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) throw new IllegalArgumentException("not a multipart body");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2); // minus CRLF before the delimiter
            parts.add(new Part(param(headers, "name"), param(headers, "filename"), content));
            at = next;
        }
        return parts;
    }

    static String param(String headers, String name) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) continue;
            for (String p : line.split(";")) {
                String t = p.trim();
                if (t.startsWith(name + "=")) return t.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
