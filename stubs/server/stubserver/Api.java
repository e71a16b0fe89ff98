// Part of the replacement backend (see StubServer): the API endpoints and their in-memory data.
package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** The API endpoints of the stub server and their in-memory state. Every call runs under the object's lock. */
final class Api {
    record Reply(int status, Object body, String cookie) {}

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private record Req(Map<String, String> params, Map<String, Object> user) {
        String p(String k) {
            String v = params.get(k);
            return v == null ? "" : v.trim();
        }
    }

    private interface Handler {
        Object handle(Req r);
    }

    /** Paths that work without a session (login, registration and what the registration screen loads, trees). */
    private static final Set<String> OPEN = Set.of("/appLogin", "/husbandry/register/add",
            "/system/dept/treeData", "/husbandry/category/queryCategory",
            "/husbandry/category/treeData", "/husbandry/house/treeData");

    private final List<Map<String, Object>> users, depts, categoryTree, houseTree, categories;
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>(); // session id -> loginName
    private final Map<String, Handler> routes = new HashMap<>();
    private int nextId = 1;

    @SuppressWarnings("unchecked")
    Api(Map<String, Object> seed) {
        users = (List<Map<String, Object>>) seed.get("users");
        depts = (List<Map<String, Object>>) seed.get("depts");
        categoryTree = (List<Map<String, Object>>) seed.get("categoryTree");
        houseTree = (List<Map<String, Object>>) seed.get("houseTree");
        categories = (List<Map<String, Object>>) seed.get("categories");
        for (String t : List.of("into", "out", "harmless", "disease", "feedStock", "feedOut",
                "vaccinesStock", "vaccinesOut", "drugStock", "drugOut", "register")) {
            tables.put(t, new ArrayList<>());
        }
        tables.put("notice", new ArrayList<>((List<Map<String, Object>>) seed.get("notices")));

        post("/appLogin", this::login);
        post("/system/user/currentUser", r -> ok(publicUser(r.user())));
        post("/system/user/profile/resetPwd", this::resetPwd);
        post("/husbandry/register/add", this::register);
        post("/husbandry/category/queryCategory", r -> categories);
        get("/system/dept/treeData", r -> tree(depts));
        get("/husbandry/category/treeData", r -> tree(categoryTree));
        get("/husbandry/house/treeData", r -> tree(houseTree));

        post("/husbandry/into/add", r -> {
            Map<String, Object> row = fields(r, "date:intoTime", "cat:intoSpecies", "opt:createBy", "int:intoAmount",
                    "int:growthCycle", "str:intoSource", "num:unitPrice", "str:intoDeal", "str:moduleId", "opt:remark");
            row.put("speciesName", name(categoryTree, row.get("intoSpecies")));
            row.put("intoSpecies", String.valueOf(row.get("intoSpecies")));
            row.put("createBy", r.user().get("userName"));
            return add("into", row);
        });
        post("/husbandry/into/list", r -> page(r, tables.get("into"),
                "from:beginIntoTime:intoTime", "to:endIntoTime:intoTime", "eq:intoSpecies"));
        post("/husbandry/out/add", r -> {
            Map<String, Object> row = fields(r, "date:outTime", "str:outName", "cat:intoSpecies", "house:outStable",
                    "int:outAmount", "num:unitPrice", "int:growthCycle", "str:whereabouts", "opt:remark");
            Object species = row.remove("intoSpecies");
            row.put("outSpecies", species);
            row.put("speciesName", name(categoryTree, species));
            row.put("outStableId", row.get("outStable"));
            row.put("outStable", name(houseTree, row.get("outStable")));
            return add("out", row);
        });
        post("/husbandry/out/list", r -> page(r, tables.get("out"),
                "from:beginOutTime:outTime", "to:endOutTime:outTime", "like:outName", "eq:outSpecies"));
        post("/husbandry/harmless/add", r -> {
            Map<String, Object> row = fields(r, "date:harTime", "str:harName", "cat:harSpecies", "int:harAmount",
                    "str:harSource", "str:harMethod", "str:harReason", "opt:remark");
            row.put("harSpeciesId", row.get("harSpecies"));
            row.put("harSpecies", name(categoryTree, row.get("harSpecies")));
            return add("harmless", row);
        });
        post("/husbandry/harmless/list", r -> page(r, tables.get("harmless"),
                "from:beginHarTime:harTime", "to:endHarTime:harTime", "like:harName", "eq:harSpecies:harSpeciesId"));
        post("/husbandry/disease/add", r -> add("disease", fields(r, "str:diseaseName", "str:remark")));
        post("/husbandry/disease/list", r -> page(r, tables.get("disease"), "like:diseaseName"));

        post("/husbandry/feedStock/add", r -> stockIn(r, "feedStock", "feedNum", "date:stockTime", "str:batchNum",
                "str:feedName", "str:productionName", "int:price", "int:feedNum", "str:supplierName",
                "cat:categoryId", "date:warrantyTime", "str:testReport"));
        post("/husbandry/feedStock/list", r -> page(r, tables.get("feedStock"),
                "like:feedName", "eq:categoryId", "like:supplierName", "like:productionName"));
        post("/husbandry/feedStockOut/add", r -> stockOut(r, "feedStock", "feedOut", "feedNum"));
        post("/husbandry/feedStockOut/list", r -> page(r, outRows("feedStock", "feedOut"),
                "eq:houseId", "from:beginOutTime:outTime", "to:endOutTime:outTime"));

        post("/husbandry/vaccinesStock/add", r -> stockIn(r, "vaccinesStock", "vaccinesNum", "date:stockTime",
                "cat:categoryId", "str:vaccinesName", "str:supplierName", "int:vaccinesNum", "str:productionName",
                "str:approvalCode", "str:batchNum", "int:price", "str:testReport", "date:warrantyTime"));
        post("/husbandry/vaccinesStock/list", r -> page(r, tables.get("vaccinesStock"), "like:vaccinesName",
                "eq:categoryId", "like:supplierName", "like:productionName",
                "from:beginStockTime:stockTime", "to:endStockTime:stockTime"));
        post("/husbandry/vaccinesStockOut/add", r -> stockOut(r, "vaccinesStock", "vaccinesOut", "vaccinesNum"));
        post("/husbandry/vaccinesStockOut/list", r -> page(r, outRows("vaccinesStock", "vaccinesOut"),
                "eq:houseId", "from:beginStockTime:outTime", "to:endStockTime:outTime"));

        post("/husbandry/drugStock/add", r -> stockIn(r, "drugStock", "drugNum", "date:stockTime",
                "cat:categoryId", "str:drugName", "str:supplierName", "int:drugNum", "str:productionName",
                "str:approvalCode", "str:batchNum", "str:testReport", "date:warrantyTime"));
        post("/husbandry/drugStock/list", r -> page(r, tables.get("drugStock"), "like:drugName",
                "eq:categoryId", "like:supplierName", "like:productionName",
                "from:beginStockTime:stockTime", "to:endStockTime:stockTime"));
        post("/husbandry/drugStockOut/add", r -> stockOut(r, "drugStock", "drugOut", "drugNum", "str:diagnosisReport"));
        post("/husbandry/drugStockOut/list", r -> page(r, outRows("drugStock", "drugOut"),
                "eq:houseId", "from:beginStockTime:outTime", "to:endStockTime:outTime"));

        post("/husbandry/into/queryMonth", r -> ok(queryMonth()));
        post("/system/notice/list", r -> page(r, tables.get("notice"),
                "like:noticeTitle", "like:createBy", "eq:noticeType"));
    }

    private void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    private void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    synchronized int nextId() {
        return nextId++;
    }

    synchronized Reply call(String method, String path, Map<String, String> params, String sessionId) {
        Handler h = routes.get(method + " " + path);
        if (h == null) {
            boolean known = routes.containsKey("GET " + path) || routes.containsKey("POST " + path);
            return new Reply(known ? 405 : 404, error(known ? 405 : 404, known ? "method not allowed" : "not found", path), null);
        }
        Map<String, Object> user = user(sessionId);
        if (user == null && !OPEN.contains(path)) return expired(path);
        try {
            Object body = h.handle(new Req(params, user));
            String cookie = path.equals("/appLogin") ? (String) ((Map<?, ?>) body).get("data") : null;
            return new Reply(200, body, cookie);
        } catch (Fail f) {
            return new Reply(200, error(f.code, f.getMessage(), path), null);
        }
    }

    /** The user of a live session, or null. */
    synchronized Map<String, Object> user(String sessionId) {
        String login = sessionId == null ? null : sessions.get(sessionId);
        return login == null ? null : userByLogin(login);
    }

    static Reply expired(String path) {
        return new Reply(200, error(500, "登录已失效，请重新登录", path), null);
    }

    static Map<String, Object> error(int code, String msg, String path) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", null);
        if (path.endsWith("/list")) {
            m.put("rows", List.of());
            m.put("total", 0);
        }
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("msg", "操作成功");
        m.put("data", data);
        return m;
    }

    // ---- users ----

    private Map<String, Object> userByLogin(String loginName) {
        for (Map<String, Object> u : users) if (loginName.equals(u.get("loginName"))) return u;
        return null;
    }

    private static Map<String, Object> publicUser(Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>(u);
        m.put("password", "");
        m.put("salt", "");
        return m;
    }

    private Object login(Req r) {
        String name = r.p("username"), pw = r.p("password");
        if (name.isEmpty() || pw.isEmpty()) throw new Fail(1, "用户名和密码不能为空");
        Map<String, Object> u = userByLogin(name);
        if (u == null || !pw.equals(u.get("password"))) throw new Fail(1, "用户名或密码错误");
        String sid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        sessions.put(sid, name);
        u.put("loginDate", now());
        return ok(sid);
    }

    private Object resetPwd(Req r) {
        String oldPw = r.p("oldPassword"), newPw = r.p("newPassword");
        if (oldPw.isEmpty() || newPw.isEmpty()) throw new Fail(1, "旧密码和新密码不能为空");
        if (!oldPw.equals(r.user().get("password"))) throw new Fail(1, "旧密码错误");
        if (newPw.equals(oldPw)) throw new Fail(1, "新密码不能与旧密码相同");
        r.user().put("password", newPw);
        return ok(null);
    }

    private Object register(Req r) {
        Map<String, Object> row = fields(new Req(r.params(), null), "str:companyName", "int:deptId", "str:deptName", "str:address",
                "int:breedingScale", "int:breedType", "str:legalPerson", "opt:businessLicense", "str:userName",
                "str:userPhone", "opt:remark");
        if (name(depts, row.get("deptId")) == null) throw new Fail(1, "所属地区不存在: " + row.get("deptId"));
        int scale = (Integer) row.get("breedingScale");
        if (scale < 1 || scale > 5) throw new Fail(1, "养殖规模应为 1-5");
        boolean known = categories.stream().anyMatch(c -> same(c.get("id"), row.get("breedType")));
        if (!known) throw new Fail(1, "养殖品种不存在: " + row.get("breedType"));
        return add("register", row);
    }

    // ---- trees ----

    private static List<Map<String, Object>> tree(List<Map<String, Object>> nodes) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : nodes) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", n.get("id"));
            m.put("pId", n.get("pId"));
            m.put("name", n.get("name"));
            m.put("title", n.get("name"));
            m.put("checked", false);
            m.put("nocheck", false);
            m.put("open", false);
            out.add(m);
        }
        return out;
    }

    private static String name(List<Map<String, Object>> nodes, Object id) {
        for (Map<String, Object> n : nodes) if (same(n.get("id"), id)) return (String) n.get("name");
        return null;
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    // ---- adding rows ----

    /**
     * Reads the request fields named by specs "kind:name" into a new row. Kinds: str (required text),
     * opt (optional text), date (yyyy-MM-dd), int (whole number >= 0), num (number), cat (category id),
     * house (house id). Adds createBy/createTime. Only users of type "1" may add records.
     */
    private Map<String, Object> fields(Req r, String... specs) {
        if (r.user() != null && !"1".equals(r.user().get("type"))) throw new Fail(1, "当前账号无新增权限");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", null);
        for (String s : specs) {
            String kind = s.substring(0, s.indexOf(':')), key = s.substring(s.indexOf(':') + 1), v = r.p(key);
            if (v.isEmpty() && !kind.equals("opt")) throw new Fail(1, "参数不能为空: " + key);
            switch (kind) {
                case "str", "opt" -> row.put(key, v);
                case "date" -> {
                    if (!v.matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail(1, key + " 日期格式应为 yyyy-MM-dd");
                    row.put(key, v);
                }
                case "int", "cat", "house" -> {
                    int n = toInt(key, v);
                    if (kind.equals("cat") && name(categoryTree, n) == null) throw new Fail(1, "类别不存在: " + v);
                    if (kind.equals("house") && name(houseTree, n) == null) throw new Fail(1, "圈舍不存在: " + v);
                    row.put(key, n);
                }
                case "num" -> {
                    try {
                        double d = Double.parseDouble(v);
                        if (d < 0 || Double.isNaN(d) || Double.isInfinite(d)) throw new NumberFormatException();
                        row.put(key, d);
                    } catch (NumberFormatException e) {
                        throw new Fail(1, key + " 应为数字");
                    }
                }
                default -> throw new IllegalArgumentException(s);
            }
        }
        row.put("createBy", r.user() == null ? "" : r.user().get("userName"));
        row.put("createTime", now());
        return row;
    }

    private static int toInt(String key, String v) {
        try {
            int n = Integer.parseInt(v);
            if (n < 0) throw new NumberFormatException();
            return n;
        } catch (NumberFormatException e) {
            throw new Fail(1, key + " 应为非负整数");
        }
    }

    private Object add(String table, Map<String, Object> row) {
        row.put("id", nextId());
        tables.get(table).add(row);
        return ok(String.valueOf(row.get("id")));
    }

    private Object stockIn(Req r, String table, String numField, String... specs) {
        Map<String, Object> row = fields(r, specs);
        row.put("categoryName", name(categoryTree, row.get("categoryId")));
        row.put("deptId", r.user().get("deptId"));
        row.put("inNum", row.get(numField)); // amount stocked in; numField is lowered by stock-outs
        return add(table, row);
    }

    private Object stockOut(Req r, String stockTable, String outTable, String numField, String... extra) {
        List<String> specs = new ArrayList<>(List.of("int:stockId", "date:outTime", "house:houseId", "int:outNum"));
        specs.addAll(List.of(extra));
        Map<String, Object> row = fields(r, specs.toArray(new String[0]));
        Map<String, Object> stock = byId(stockTable, row.get("stockId"));
        if (stock == null) throw new Fail(1, "库存记录不存在: " + row.get("stockId"));
        int want = (Integer) row.get("outNum"), have = ((Number) stock.get(numField)).intValue();
        if (want <= 0) throw new Fail(1, "出库数量应大于 0");
        if (want > have) throw new Fail(1, "出库数量超过库存 (库存 " + have + ")");
        stock.put(numField, have - want);
        row.put("houseName", name(houseTree, row.get("houseId")));
        return add(outTable, row);
    }

    private Map<String, Object> byId(String table, Object id) {
        for (Map<String, Object> row : tables.get(table)) if (same(row.get("id"), id)) return row;
        return null;
    }

    /** Out rows joined with their stock row: the stock's fields, overridden by the out row's own (id, outNum, outTime, houseId, houseName...). */
    private List<Map<String, Object>> outRows(String stockTable, String outTable) {
        List<Map<String, Object>> res = new ArrayList<>();
        for (Map<String, Object> o : tables.get(outTable)) {
            Map<String, Object> row = new LinkedHashMap<>(byId(stockTable, o.get("stockId")));
            row.putAll(o);
            res.add(row);
        }
        return res;
    }

    // ---- lists ----

    /**
     * Filters rows by specs "kind:param[:field]" and pages them by pageSize/pageNum: in the order
     * they were stored, newest first only for isAsc "desc".
     * Kinds: like (substring, any case), eq (exact), from/to (inclusive date bound on the field's yyyy-MM-dd).
     * An empty parameter does not filter.
     */
    private static Map<String, Object> page(Req r, List<Map<String, Object>> rows, String... specs) {
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> row : rows) if (matches(r, row, specs)) hits.add(row);
        if (r.p("isAsc").equals("desc")) Collections.reverse(hits);
        int size = pageParam(r.p("pageSize"), 10), num = pageParam(r.p("pageNum"), 1);
        int from = (int) Math.min((long) (num - 1) * size, hits.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("msg", "查询成功");
        m.put("rows", hits.subList(from, Math.min(from + size, hits.size())));
        m.put("total", hits.size());
        return m;
    }

    private static boolean matches(Req r, Map<String, Object> row, String[] specs) {
        for (String s : specs) {
            String[] a = s.split(":");
            String want = r.p(a[1]);
            if (want.isEmpty()) continue;
            Object v = row.get(a.length > 2 ? a[2] : a[1]);
            String have = v == null ? "" : String.valueOf(v);
            boolean ok = switch (a[0]) {
                case "like" -> have.toLowerCase().contains(want.toLowerCase());
                case "eq" -> have.equals(want);
                case "from" -> have.length() >= 10 && have.substring(0, 10).compareTo(day(want)) >= 0;
                case "to" -> have.length() >= 10 && have.substring(0, 10).compareTo(day(want)) <= 0;
                default -> throw new IllegalArgumentException(s);
            };
            if (!ok) return false;
        }
        return true;
    }

    private static String day(String s) {
        return s.length() > 10 ? s.substring(0, 10) : s;
    }

    private static int pageParam(String v, int dflt) {
        try {
            int n = Integer.parseInt(v);
            return n > 0 ? n : dflt;
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    // ---- monthly report ----

    /** This month's in/out sums; *Stock = stock at the start of the month (so stock + in - out = now). */
    private Map<String, Object> queryMonth() {
        String month = LocalDate.now().toString().substring(0, 7);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("intoAmount", sum("into", "intoAmount", "intoTime", month));
        m.put("outAmount", sum("out", "outAmount", "outTime", month));
        m.put("harAmount", sum("harmless", "harAmount", "harTime", month));
        m.put("stock", sum("into", "intoAmount", "intoTime", null) - sum("out", "outAmount", "outTime", null)
                - sum("harmless", "harAmount", "harTime", null));
        m.put("feedNum", sum("feedStock", "inNum", "stockTime", month));
        m.put("feedStock", sum("feedStock", "inNum", "stockTime", "<" + month) - sum("feedOut", "outNum", "outTime", "<" + month));
        m.put("outNum", sum("feedOut", "outNum", "outTime", month));
        m.put("drugNum", sum("drugStock", "inNum", "stockTime", month));
        m.put("drugStock", sum("drugStock", "inNum", "stockTime", "<" + month) - sum("drugOut", "outNum", "outTime", "<" + month));
        m.put("drugOutNum", sum("drugOut", "outNum", "outTime", month));
        m.put("vaccinesNum", sum("vaccinesStock", "inNum", "stockTime", month));
        m.put("vaccinesStock", sum("vaccinesStock", "inNum", "stockTime", "<" + month)
                - sum("vaccinesOut", "outNum", "outTime", "<" + month));
        m.put("vaccinesOutNum", sum("vaccinesOut", "outNum", "outTime", month));
        return m;
    }

    /** Sums field over rows whose date is in month "yyyy-MM", before it ("<yyyy-MM"), or any (null). */
    private int sum(String table, String field, String dateField, String month) {
        int total = 0;
        for (Map<String, Object> row : tables.get(table)) {
            String d = String.valueOf(row.get(dateField));
            boolean in = month == null
                    || (month.startsWith("<") ? d.compareTo(month.substring(1)) < 0 : d.startsWith(month));
            if (in) total += ((Number) row.get(field)).intValue();
        }
        return total;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
