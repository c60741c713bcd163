/*
 * Keeps one CrmStore's data in memory and applies the rules of each endpoint. Masters and users
 * are parsed from the seed, and cases and customers are added as the app saves them. Most reports
 * are built the same way: Predicate filters (status, between, period) are combined and passed to
 * cases(...), which returns matches in save order. CrmServer swaps in a new store to reset
 * everything, case ids included.
 */
package crmserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oblara.universal.models.AdminDashboard;
import com.oblara.universal.models.AdminDashboardSub;
import com.oblara.universal.models.Case;
import com.oblara.universal.models.CaseFollowUp;
import com.oblara.universal.models.CaseItems;
import com.oblara.universal.models.Customer;
import com.oblara.universal.models.MasterDataWrapper;
import com.oblara.universal.models.PerformanceTable;
import com.oblara.universal.models.ProductBrand;
import com.oblara.universal.models.ProductGroup;
import com.oblara.universal.models.SSEPerfMain;
import com.oblara.universal.models.SSEPerformance;
import com.oblara.universal.models.Store;
import com.oblara.universal.models.SubProductGroup;
import com.oblara.universal.models.UserDashboardData;
import com.oblara.universal.models.UserProfile;
import com.oblara.universal.models.UserProfileWrapper;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Part of the stand-in back end (see CrmServer): the data, in memory, and the rules of each
 * endpoint. Masters and users come from seed.json; cases exist only once the app saves them.
 * Dates are dd-MM-yyyy; case_status is "o" open, "p" positive, "n" negative. An amount is the sum
 * of the quoted prices of the items of positive cases.
 */
public class CrmStore {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final Gson GSON = new Gson();

    static class Seed {
        List<UserProfile> users = new ArrayList<>();
        List<ProductBrand> brands = new ArrayList<>();
        List<ProductGroup> product_groups = new ArrayList<>();
        List<SubProductGroup> sub_product_groups = new ArrayList<>();
        List<Store> stores = new ArrayList<>();
    }

    final Seed data;
    public final Map<String, Customer> customers = new LinkedHashMap<>();
    public final List<Case> cases = new ArrayList<>();
    /**
     * Case ids count from 1 within each store: saveCase increments this before use, so the first
     * case is 1.
     */
    private int lastCaseCode;

    public CrmStore(String seedJson) {
        data = GSON.fromJson(seedJson, Seed.class);
    }

    /** The answer every endpoint gives: status, message and, on success, value. */
    static Map<String, Object> answer(boolean status, String message, Object value) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("message", message);
        if (value != null) {
            answer.put("value", value);
        }
        return answer;
    }

    static Map<String, Object> ok(Object value) {
        return answer(true, "", value);
    }

    static Map<String, Object> fail(String message) {
        return answer(false, message, null);
    }

    static String text(JsonObject request, String key) {
        // A missing key or a JSON null gives "", which status(...) treats as matching every
        // status.
        return request.has(key) && !request.get(key).isJsonNull() ? request.get(key).getAsString() : "";
    }

    /** Reads dd-MM-yyyy, and yyyy-MM-dd too; null for an empty or unreadable date. */
    static LocalDate date(String text) {
        try {
            // A first dash at index 4 is read as ISO yyyy-MM-dd; any other text goes through
            // dd-MM-yyyy, and a parse failure, including on "", gives null.
            return text.indexOf('-') == 4 ? LocalDate.parse(text) : LocalDate.parse(text, DATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String today() {
        return LocalDate.now().format(DATE);
    }

    private UserProfile user(String userId) {
        for (UserProfile user : data.users) {
            if (user.getUser_id().equals(userId)) {
                return user;
            }
        }
        return null;
    }

    private String brandName(int code) {
        for (ProductBrand brand : data.brands) {
            if (brand.getBrand_code() == code) {
                return brand.getBrand_name();
            }
        }
        return "";
    }

    private String storeName(int code) {
        for (Store store : data.stores) {
            if (store.getStore_code() == code) {
                return store.getStore_name();
            }
        }
        return "";
    }

    /** A copy for the app: no password, brand and store named, open cases counted. */
    private UserProfile profile(UserProfile user) {
        UserProfile copy = GSON.fromJson(GSON.toJson(user), UserProfile.class);
        copy.setPassword(null);
        copy.setBrand_name(brandName(user.getBrand_code()));
        copy.setStore_name(storeName(user.getStore_code()));
        copy.setCase_count(cases(c -> c.getUser_id().equals(user.getUser_id()) && "o".equals(c.getCase_status())).size());
        return copy;
    }

    private Case findCase(long code) {
        for (Case c : cases) {
            if (c.getCase_code() == code) {
                return c;
            }
        }
        return null;
    }

    List<Case> cases(Predicate<Case> filter) {
        List<Case> list = new ArrayList<>();
        for (Case c : cases) {
            if (filter.test(c)) {
                list.add(c);
            }
        }
        return list;
    }

    private static Predicate<Case> status(String status) {
        return c -> status.isEmpty() || status.equals(c.getCase_status());
    }

    private static Predicate<Case> between(LocalDate from, LocalDate to) {
        return c -> {
            LocalDate day = date(c.getCase_date());
            // A null bound leaves that end open, but a case whose own date cannot be read never
            // matches.
            return day != null && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
        };
    }

    // ---- appauthentication, masterslist

    Object login(JsonObject request) {
        UserProfile user = user(text(request, "user_id"));
        if (user == null || !user.getPassword().equals(text(request, "password"))) {
            return fail("Invalid User Id or Password.");
        }
        return ok(profile(user));
    }

    Object searchCustomer(JsonObject request) {
        String mobile = text(request, "customer_mobile");
        Customer customer = customers.get(mobile);
        if (customer == null) {
            customer = new Customer();
            customer.setCustomer_mobile(mobile);
            customer.setCustomer_name("");
            customer.setCustomer_address("");
        }
        return ok(customer);
    }

    public MasterDataWrapper masters() {
        MasterDataWrapper masters = new MasterDataWrapper();
        masters.setBrand_list(data.brands);
        masters.setProduct_group_list(data.product_groups);
        masters.setSub_product_group_list(subGroups());
        return masters;
    }

    public List<SubProductGroup> subGroups() {
        for (SubProductGroup subGroup : data.sub_product_groups) {
            // Names are written into the seed's own entries on each call; a sub-group whose
            // pg_code matches no group keeps "".
            subGroup.setPg_name("");
            for (ProductGroup group : data.product_groups) {
                if (group.getProduct_group_code() == subGroup.getPg_code()) {
                    subGroup.setPg_name(group.getProduct_group_name());
                }
            }
        }
        return data.sub_product_groups;
    }

    Object userList() {
        UserProfileWrapper wrapper = new UserProfileWrapper();
        List<UserProfile> salesmen = new ArrayList<>();
        for (UserProfile user : data.users) {
            if ("s".equals(user.getAccess())) {
                salesmen.add(profile(user));
            }
        }
        wrapper.setUser_list(salesmen);
        wrapper.setBrand_list(data.brands);
        wrapper.setStore_list(data.stores);
        return ok(wrapper);
    }

    // ---- transaction

    /** A new case, with a new id; already "p", it is closed positive and the file its invoice. */
    Object saveCase(Case c, String fileUrl) {
        UserProfile user = user(c.getUser_id());
        if (user == null) {
            return fail("Unknown user.");
        }
        c.setCase_code(++lastCaseCode);
        c.setCase_date(today());
        c.setUser_name(user.getUser_name());
        if (c.getCase_status() == null) {
            c.setCase_status("o");
        }
        if (c.getProducts() == null) {
            c.setProducts(new ArrayList<>());
        }
        c.setFollow_up_details(new ArrayList<>());
        // Customers are keyed by mobile, so a later case for the same number replaces the stored
        // customer.
        customers.put(c.getCustomer().getCustomer_mobile(), c.getCustomer());
        if ("p".equals(c.getCase_status())) {
            c.setClosed(true);
            c.setPositive(true);
            c.setPositive_image_url(fileUrl);
        } else {
            c.setFollowup_image_url(fileUrl);
        }
        cases.add(c);
        return ok(lastCaseCode);
    }

    Object followUp(Case sent) {
        Case c = findCase(sent.getCase_code());
        if (c == null) {
            return fail("Case not found.");
        }
        UserProfile user = user(sent.getUser_id() == null ? c.getUser_id() : sent.getUser_id());
        CaseFollowUp entry = new CaseFollowUp();
        entry.case_code = (int) c.getCase_code();
        entry.remarks = sent.getCase_remarks();
        entry.followup_date = sent.getFollowup_date();
        entry.user_id = user == null ? c.getUser_id() : user.getUser_id();
        entry.user_name = user == null ? c.getUser_name() : user.getUser_name();
        entry.time_stamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss"));
        c.getFollow_up_details().add(entry);
        c.setFollowup_date(sent.getFollowup_date());
        c.setCase_remarks(sent.getCase_remarks());
        return answer(true, "Follow-up saved.", null);
    }

    Object closePositive(Case sent, String fileUrl) {
        Case c = findCase(sent.getCase_code());
        if (c == null) {
            return fail("Case not found.");
        }
        c.setCase_status("p");
        c.setClosed(true);
        c.setPositive(true);
        c.setCase_mop(sent.getCase_mop());
        c.setCase_purchase_date(sent.getCase_purchase_date());
        c.setProducts(sent.getProducts() == null ? new ArrayList<>() : sent.getProducts());
        Customer customer = c.getCustomer();
        customer.setCustomer_dob(sent.getCustomer().getCustomer_dob());
        customer.setCustomer_profession(sent.getCustomer().getCustomer_profession());
        customer.setCustomer_department(sent.getCustomer().getCustomer_department());
        customers.put(customer.getCustomer_mobile(), customer);
        c.setPositive_image_url(fileUrl);
        return answer(true, "Case closed positive.", null);
    }

    Object closeNegative(Case sent) {
        Case c = findCase(sent.getCase_code());
        if (c == null) {
            return fail("Case not found.");
        }
        c.setCase_status("n");
        c.setClosed(true);
        c.setPositive(false);
        c.setCase_negative_reason(sent.getCase_negative_reason());
        c.setCase_negative_shop(sent.getCase_negative_shop());
        c.setCase_remarks(sent.getCase_remarks());
        return answer(true, "Case closed negative.", null);
    }

    // ---- reporting

    Object todaysFollowUps(JsonObject request) {
        String userId = text(request, "user_id");
        return ok(cases(c -> c.getUser_id().equals(userId) && "o".equals(c.getCase_status())));
    }

    /** That user's cases of that status in that month of that year; 0 and 0 mean all time. */
    Object totalCasesSalesman(JsonObject request) {
        String userId = text(request, "user_id");
        int year = request.get("year").getAsInt();
        int month = request.get("month").getAsInt();
        Predicate<Case> inMonth = c -> {
            LocalDate day = date(c.getCase_date());
            // && binds before ||, so year 0 with month 0 matches every case, including those with
            // unreadable dates.
            return year == 0 && month == 0 || day != null && day.getYear() == year && day.getMonthValue() == month;
        };
        return ok(cases(status(text(request, "case_status")).and(inMonth).and(c -> c.getUser_id().equals(userId))));
    }

    Object dashboardData(JsonObject request) {
        String userId = text(request, "user_id");
        List<Case> own = cases(c -> c.getUser_id().equals(userId));
        UserDashboardData data = new UserDashboardData();
        data.setTotal_cases(own.size());
        data.setTotal_open_cases(cases(c -> own.contains(c) && "o".equals(c.getCase_status())).size());
        data.setTotal_positive_cases(cases(c -> own.contains(c) && "p".equals(c.getCase_status())).size());
        data.setTotal_negative_cases(cases(c -> own.contains(c) && "n".equals(c.getCase_status())).size());
        data.setTotal_open_cases_today(cases(c -> own.contains(c) && "o".equals(c.getCase_status())
                && today().equals(c.getFollowup_date())).size());
        return ok(data);
    }

    Object customerHistory(JsonObject request) {
        String mobile = text(request, "customer_mobile");
        return ok(cases(c -> c.getCustomer().getCustomer_mobile().equals(mobile)));
    }

    private AdminDashboardSub tally(Predicate<Case> period) {
        AdminDashboardSub tally = new AdminDashboardSub();
        tally.setOpen(cases(period.and(status("o"))).size());
        tally.setPositive(cases(period.and(status("p"))).size());
        tally.setNegative(cases(period.and(status("n"))).size());
        tally.setTotal(cases(period).size());
        return tally;
    }

    /** The cases dated in the period that filter_type names, counting back from today. */
    private static Predicate<Case> period(String filterType) {
        LocalDate today = LocalDate.now();
        switch (filterType) {
            case "day":
                return between(today, today);
            case "month":
                return between(today.withDayOfMonth(1), today);
            default:
                // Any other filter_type, including "year" and "", gives every case.
                return c -> true;
        }
    }

    Object adminDashboard() {
        AdminDashboard dashboard = new AdminDashboard();
        dashboard.setTodays_tally(tally(period("day")));
        dashboard.setMonth_tally(tally(period("month")));
        dashboard.setOverall_tally(tally(period("year")));
        dashboard.setMasters(masters());
        return ok(dashboard);
    }

    /** day, month and year over all salesmen (or one, by user_id); period for one salesman. */
    Object totalCasesAdmin(JsonObject request) {
        String userId = text(request, "user_id");
        String filterType = text(request, "filter_type");
        Predicate<Case> filter = status(text(request, "case_status"))
                .and(c -> userId.isEmpty() || c.getUser_id().equals(userId));
        filter = filter.and("period".equals(filterType)
                ? between(date(text(request, "from_date")), date(text(request, "to_date")))
                : period(filterType));
        return ok(cases(filter));
    }

    /** Rows per label of the items of these cases: cases, open cases, positive amount. */
    private static List<PerformanceTable> table(List<Case> list, Function<CaseItems, String> label) {
        Map<String, PerformanceTable> rows = new LinkedHashMap<>();
        for (Case c : list) {
            // The TreeSet counts a case once per distinct label, so a case with two items of one
            // brand adds 1 to case_total, while its amount takes both prices.
            for (String name : new TreeSet<>(labels(c, label))) {
                PerformanceTable row = rows.computeIfAbsent(name, k -> {
                    PerformanceTable r = new PerformanceTable();
                    r.setLabel(k);
                    return r;
                });
                row.setCase_total(row.getCase_total() + 1);
                if ("o".equals(c.getCase_status())) {
                    row.setOpen_case_total(row.getOpen_case_total() + 1);
                }
                if ("p".equals(c.getCase_status())) {
                    for (CaseItems item : c.getProducts()) {
                        if (name.equals(label.apply(item))) {
                            // Each price is truncated separately, so 99.9 and 0.5 add 99.
                            row.setAmount_total(row.getAmount_total() + (int) item.getQuoted_price());
                        }
                    }
                }
            }
        }
        return new ArrayList<>(rows.values());
    }

    private static List<String> labels(Case c, Function<CaseItems, String> label) {
        List<String> names = new ArrayList<>();
        for (CaseItems item : c.getProducts()) {
            names.add(String.valueOf(label.apply(item)));
        }
        return names;
    }

    private static PerformanceTable salesmanRow(String name, List<Case> own) {
        PerformanceTable row = new PerformanceTable();
        row.setLabel(name);
        row.setCase_total(own.size());
        for (Case c : own) {
            if ("o".equals(c.getCase_status())) {
                row.setOpen_case_total(row.getOpen_case_total() + 1);
            }
            if ("p".equals(c.getCase_status())) {
                for (CaseItems item : c.getProducts()) {
                    row.setAmount_total(row.getAmount_total() + (int) item.getQuoted_price());
                }
            }
        }
        return row;
    }

    Object ssePerformance(JsonObject request) {
        UserProfile user = user(text(request, "user_id"));
        if (user == null) {
            return fail("Select a salesman.");
        }
        LocalDate from = date(text(request, "from_date"));
        LocalDate to = date(text(request, "to_date"));
        if (from == null || to == null || to.isBefore(from)) {
            return fail("Select a valid period.");
        }
        List<Case> own = cases(between(from, to).and(c -> c.getUser_id().equals(user.getUser_id())));
        SSEPerfMain main = new SSEPerfMain();
        main.setUser_id(user.getUser_id());
        main.setUser_name(user.getUser_name());
        main.setBrand_name(brandName(user.getBrand_code()));
        main.setFrom_date(text(request, "from_date"));
        main.setTo_date(text(request, "to_date"));
        // Both ends count, so equal from and to dates give 1 day.
        main.setTotal_days((int) ChronoUnit.DAYS.between(from, to) + 1);
        TreeSet<String> worked = new TreeSet<>();
        for (Case c : own) {
            worked.add(c.getCase_date());
            if ("o".equals(c.getCase_status())) {
                main.setOpen_cases(main.getOpen_cases() + 1);
            } else if ("p".equals(c.getCase_status())) {
                main.setPositive_cases(main.getPositive_cases() + 1);
                for (CaseItems item : c.getProducts()) {
                    if (item.getBrand_code() == user.getBrand_code()) {
                        main.setOwn_brand_sum(main.getOwn_brand_sum() + (int) item.getQuoted_price());
                    } else {
                        main.setOther_brand_sum(main.getOther_brand_sum() + (int) item.getQuoted_price());
                    }
                }
            } else if ("n".equals(c.getCase_status())) {
                main.setNegative_cases(main.getNegative_cases() + 1);
            }
        }
        main.setWorked_days(worked.size());
        SSEPerformance performance = new SSEPerformance();
        List<SSEPerfMain> mains = new ArrayList<>();
        mains.add(main);
        performance.setMain(mains);
        performance.setBrand_wise(table(own, CaseItems::getBrand_name));
        performance.setGroup_wise(table(own, CaseItems::getProduct_group_name));
        return ok(performance);
    }

    Object overallPerformance(JsonObject request) {
        List<Case> inPeriod = cases(between(date(text(request, "from_date")), date(text(request, "to_date"))));
        List<PerformanceTable> sseWise = new ArrayList<>();
        for (UserProfile user : data.users) {
            if ("s".equals(user.getAccess())) {
                sseWise.add(salesmanRow(user.getUser_name(), cases(c -> inPeriod.contains(c) && c.getUser_id().equals(user.getUser_id()))));
            }
        }
        SSEPerformance performance = new SSEPerformance();
        performance.setSse_wise(sseWise);
        performance.setBrand_wise(table(inPeriod, CaseItems::getBrand_name));
        performance.setGroup_wise(table(inPeriod, CaseItems::getProduct_group_name));
        return ok(performance);
    }

    /** The cases that the case statistics filter picks, 0 meaning any group, sub-group, brand. */
    List<Case> statistics(JsonObject request) {
        int group = request.get("product_group_code").getAsInt();
        int subGroup = request.get("sub_pg_code").getAsInt();
        int brand = request.get("brand_code").getAsInt();
        Predicate<CaseItems> item = i -> (group == 0 || i.getProduct_group_code() == group)
                && (subGroup == 0 || i.getSub_pg_code() == subGroup) && (brand == 0 || i.getBrand_code() == brand);
        // With all three codes 0, a case matches even when it has no items.
        Predicate<Case> anyItem = c -> group == 0 && subGroup == 0 && brand == 0
                || c.getProducts().stream().anyMatch(item);
        return cases(status(text(request, "case_status"))
                .and(between(date(text(request, "from_date")), date(text(request, "to_date")))).and(anyItem));
    }

    // ---- masters

    Object brand(ProductBrand sent) {
        if (!"d".equals(sent.getOperation()) && blank(sent.getBrand_name())) {
            return fail("Enter the brand name.");
        }
        switch (sent.getOperation()) {
            case "c":
                // The new code is one above the highest existing code, so 1 when the list is
                // empty; the same rule holds for groups, sub-groups and stores.
                int code = 0;
                for (ProductBrand b : data.brands) {
                    code = Math.max(code, b.getBrand_code());
                }
                sent.setBrand_code(code + 1);
                data.brands.add(sent);
                return answer(true, "Brand created.", null);
            case "m":
                for (ProductBrand b : data.brands) {
                    if (b.getBrand_code() == sent.getBrand_code()) {
                        b.setBrand_name(sent.getBrand_name());
                        return answer(true, "Brand modified.", null);
                    }
                }
                return fail("Brand not found.");
            default:
                return data.brands.removeIf(b -> b.getBrand_code() == sent.getBrand_code())
                        ? answer(true, "Brand deleted.", null) : fail("Brand not found.");
        }
    }

    Object productGroup(ProductGroup sent) {
        if (!"d".equals(sent.getOperation()) && blank(sent.getProduct_group_name())) {
            return fail("Enter the product group name.");
        }
        switch (sent.getOperation()) {
            case "c":
                int code = 0;
                for (ProductGroup g : data.product_groups) {
                    code = Math.max(code, g.getProduct_group_code());
                }
                sent.setProduct_group_code(code + 1);
                data.product_groups.add(sent);
                return answer(true, "Product group created.", null);
            case "m":
                for (ProductGroup g : data.product_groups) {
                    if (g.getProduct_group_code() == sent.getProduct_group_code()) {
                        g.setProduct_group_name(sent.getProduct_group_name());
                        return answer(true, "Product group modified.", null);
                    }
                }
                return fail("Product group not found.");
            default:
                return data.product_groups.removeIf(g -> g.getProduct_group_code() == sent.getProduct_group_code())
                        ? answer(true, "Product group deleted.", null) : fail("Product group not found.");
        }
    }

    Object subGroup(SubProductGroup sent) {
        if (!"d".equals(sent.getOperation()) && (blank(sent.getSub_pg_name()) || sent.getPg_code() == 0)) {
            return fail("Enter the sub group name and choose its product group.");
        }
        switch (sent.getOperation()) {
            case "c":
                int code = 0;
                for (SubProductGroup s : data.sub_product_groups) {
                    code = Math.max(code, s.getSub_pg_code());
                }
                sent.setSub_pg_code(code + 1);
                data.sub_product_groups.add(sent);
                return answer(true, "Product sub group created.", null);
            case "m":
                for (SubProductGroup s : data.sub_product_groups) {
                    if (s.getSub_pg_code() == sent.getSub_pg_code()) {
                        s.setSub_pg_name(sent.getSub_pg_name());
                        s.setPg_code(sent.getPg_code());
                        return answer(true, "Product sub group modified.", null);
                    }
                }
                return fail("Product sub group not found.");
            default:
                return data.sub_product_groups.removeIf(s -> s.getSub_pg_code() == sent.getSub_pg_code())
                        ? answer(true, "Product sub group deleted.", null) : fail("Product sub group not found.");
        }
    }

    Object store(Store sent) {
        if (!"d".equals(sent.getOperation()) && blank(sent.getStore_name())) {
            return fail("Enter the store name.");
        }
        switch (sent.getOperation()) {
            case "c":
                int code = 0;
                for (Store s : data.stores) {
                    code = Math.max(code, s.getStore_code());
                }
                sent.setStore_code(code + 1);
                data.stores.add(sent);
                return answer(true, "Store created.", null);
            case "m":
                for (Store s : data.stores) {
                    if (s.getStore_code() == sent.getStore_code()) {
                        s.setStore_name(sent.getStore_name());
                        s.setStore_address(sent.getStore_address());
                        return answer(true, "Store modified.", null);
                    }
                }
                return fail("Store not found.");
            default:
                return data.stores.removeIf(s -> s.getStore_code() == sent.getStore_code())
                        ? answer(true, "Store deleted.", null) : fail("Store not found.");
        }
    }

    /** Keyed by user_id; an empty password on modify keeps the old one. */
    Object user(UserProfile sent) {
        UserProfile existing = user(sent.getUser_id());
        switch (sent.getOperation()) {
            case "c":
                if (blank(sent.getUser_id()) || blank(sent.getUser_name()) || blank(sent.getPassword())) {
                    return fail("Enter the mobile number, name and password.");
                }
                if (existing != null) {
                    return fail("A user with this mobile number exists.");
                }
                data.users.add(sent);
                return answer(true, "Salesman created.", null);
            case "m":
                if (existing == null) {
                    return fail("Salesman not found.");
                }
                if (blank(sent.getUser_name())) {
                    return fail("Enter the name.");
                }
                existing.setUser_name(sent.getUser_name());
                existing.setMobile_number(sent.getMobile_number());
                existing.setBrand_code(sent.getBrand_code());
                existing.setStore_code(sent.getStore_code());
                if (!blank(sent.getPassword())) {
                    existing.setPassword(sent.getPassword());
                }
                return answer(true, "Salesman modified.", null);
            default:
                // For an unknown user_id, existing is null, remove returns false, and the answer
                // is not found.
                return data.users.remove(existing) ? answer(true, "Salesman deleted.", null) : fail("Salesman not found.");
        }
    }

    /** Moves old_user's open cases to new_user. */
    Object transferCases(JsonObject request) {
        UserProfile to = user(text(request, "new_user"));
        if (to == null || user(text(request, "old_user")) == null) {
            return fail("Choose both salesmen.");
        }
        // Only open cases move; closed cases keep the old salesman.
        List<Case> open = cases(c -> c.getUser_id().equals(text(request, "old_user")) && "o".equals(c.getCase_status()));
        for (Case c : open) {
            c.setUser_id(to.getUser_id());
            c.setUser_name(to.getUser_name());
        }
        return answer(true, open.size() + " open cases transferred to " + to.getUser_name() + ".", null);
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
