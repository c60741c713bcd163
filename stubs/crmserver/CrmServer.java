package crmserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblara.universal.models.Case;
import com.oblara.universal.models.ProductBrand;
import com.oblara.universal.models.ProductGroup;
import com.oblara.universal.models.Store;
import com.oblara.universal.models.SubProductGroup;
import com.oblara.universal.models.UserProfile;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's back end, which can't be had here: a small working server on the JDK's
 * HTTP server, on 127.0.0.1. Every POST under /api/ answers {status, message, value} as
 * APIProcessor reads it; uploaded files are served back under /files/, report files under
 * /reports/. Start it with {@code java crmserver.CrmServer PORT [seed.json]} and point the app at
 * it with -Dcrm.base_url=http://127.0.0.1:PORT.
 */
public class CrmServer {
    private static final Gson GSON = new Gson();
    private final HttpServer http;
    private final Path files;
    public CrmStore store;

    public CrmServer(int port, String seedJson) throws IOException {
        store = new CrmStore(seedJson);
        files = Files.createTempDirectory("crmserver");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::api);
        http.createContext("/files/", this::download);
        http.createContext("/reports/", this::download);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public static void main(String[] args) throws IOException {
        String seed = new String(Files.readAllBytes(Paths.get(args.length > 1 ? args[1] : "stubs/crmserver/seed.json")),
                StandardCharsets.UTF_8);
        CrmServer server = new CrmServer(Integer.parseInt(args[0]), seed);
        System.out.println("Stand-in server on " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void api(HttpExchange exchange) throws IOException {
        Object answer;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String json = new String(body, StandardCharsets.UTF_8);
            String fileUrl = null;
            if (contentType.startsWith("multipart/form-data")) {
                String[] parts = multipart(body, contentType.substring(contentType.indexOf("boundary=") + 9));
                json = parts[0];
                // The file URL takes its host from the request's Host header, so it points back at
                // whatever address the client used.
                fileUrl = parts[1] == null ? null : "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + parts[1];
            }
            answer = handle(exchange.getRequestURI().getPath().substring("/api/".length()), json, fileUrl, exchange);
        } catch (RuntimeException e) {
            answer = CrmStore.fail("Bad request: " + e);
        }
        // Every answer goes out with HTTP 200, even for a bad request; the failure shows only as
        // status false in the body.
        send(exchange, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private synchronized Object handle(String path, String json, String fileUrl, HttpExchange exchange) throws IOException {
        JsonObject request = json.isEmpty() ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
        switch (path) {
            case "appauthentication/login": return store.login(request);
            case "masterslist/SearchCustomer": return store.searchCustomer(request);
            case "masterslist/wrapper": return CrmStore.ok(store.masters());
            case "masterslist/brandlist": return CrmStore.ok(store.data.brands);
            case "masterslist/productgrouplist": return CrmStore.ok(store.data.product_groups);
            case "masterslist/subproductgrouplist": return CrmStore.ok(store.subGroups());
            case "masterslist/storelist": return CrmStore.ok(store.data.stores);
            case "masterslist/userlist": return store.userList();
            case "transaction/savecase": return store.saveCase(GSON.fromJson(json, Case.class), fileUrl);
            case "transaction/FollowUp": return store.followUp(GSON.fromJson(json, Case.class));
            case "transaction/CloseCasePositive": return store.closePositive(GSON.fromJson(json, Case.class), fileUrl);
            case "transaction/CloseCaseNegative": return store.closeNegative(GSON.fromJson(json, Case.class));
            case "reporting/TodaysFollowUpsSalesMan": return store.todaysFollowUps(request);
            case "reporting/TotalCasesSalesman": return store.totalCasesSalesman(request);
            case "reporting/DashboardData": return store.dashboardData(request);
            case "reporting/CustomerHistory": return store.customerHistory(request);
            case "reporting/AdminDashboard": return store.adminDashboard();
            case "reporting/TotalCasesAdmin": return store.totalCasesAdmin(request);
            case "reporting/AdminCaseList": return CrmStore.ok(store.cases);
            case "reporting/sseperformance": return store.ssePerformance(request);
            case "reporting/OverallPerformance": return store.overallPerformance(request);
            case "reporting/casestatistics": return report(store.statistics(request));
            case "masters/brand": return store.brand(GSON.fromJson(json, ProductBrand.class));
            case "masters/productgroup": return store.productGroup(GSON.fromJson(json, ProductGroup.class));
            case "masters/productsubgroup": return store.subGroup(GSON.fromJson(json, SubProductGroup.class));
            case "masters/store": return store.store(GSON.fromJson(json, Store.class));
            case "masters/user": return store.user(GSON.fromJson(json, UserProfile.class));
            case "masters/transfercases": return store.transferCases(request);
            default:
                // An unknown path sends the 404 here and returns null; the send call in api then
                // sees a response code already set and writes nothing.
                send(exchange, 404, new byte[0]);
                return null;
        }
    }

    /** Writes the cases as CSV and answers its file_name, served under /reports/. */
    private Object report(List<Case> cases) throws IOException {
        StringBuilder csv = new StringBuilder("case_code,case_date,user_name,customer_name,customer_mobile,case_status,products\n");
        for (Case c : cases) {
            csv.append(c.getCase_code()).append(',').append(c.getCase_date()).append(',').append(c.getUser_name())
                    .append(',').append(c.getCustomer().getCustomer_name()).append(',')
                    .append(c.getCustomer().getCustomer_mobile()).append(',').append(c.getCase_status()).append(',')
                    .append(c.getProducts().size()).append('\n');
        }
        String name = "case_statistics_" + UUID.randomUUID() + ".csv";
        Files.write(files.resolve(name), csv.toString().getBytes(StandardCharsets.UTF_8));
        java.util.Map<String, Object> answer = CrmStore.answer(true, cases.size() + " cases", null);
        answer.put("file_name", name);
        return answer;
    }

    /** Splits multipart/form-data into the "data" part's text and the stored "file" part's name. */
    private String[] multipart(byte[] body, String boundary) throws IOException {
        String[] result = new String[2];
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start + delimiter.length);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            // The content stops two bytes before the next delimiter, which drops the CRLF that
            // precedes it.
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            if (headers.contains("name=\"data\"")) {
                result[0] = new String(content, StandardCharsets.UTF_8);
            } else if (headers.contains("name=\"file\"")) {
                String name = UUID.randomUUID() + "_" + headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                Files.write(files.resolve(name), content);
                result[1] = name;
            }
            start = next;
        }
        return result;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private void download(HttpExchange exchange) throws IOException {
        String name = Paths.get(exchange.getRequestURI().getPath()).getFileName().toString();
        Path file = files.resolve(name);
        if (Files.isRegularFile(file)) {
            send(exchange, 200, Files.readAllBytes(file));
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        if (exchange.getResponseCode() != -1) {
            return;
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
