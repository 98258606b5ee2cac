// Stand-in for the app's backend: its in-memory data (users, tokens, OTPs, ledger, achievements,
// store and orders, tickets, messages, texts, stored objects) and the rules that compute on it.
package backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/** All data of the stand-in. Handlers synchronize on this object. */
public final class State {
    private static final Gson SEED = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    private final Backend b;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Otp> otps = new ConcurrentHashMap<>();
    final Map<String, Token> access = new ConcurrentHashMap<>();
    final Map<String, Token> refresh = new ConcurrentHashMap<>();
    final Map<String, Blob> objects = new ConcurrentHashMap<>();
    Seed seed;
    final List<Order> orders = new ArrayList<>();
    final List<Ticket> tickets = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final Set<String> offersSeen = new HashSet<>();
    final Map<String, String> answers = new LinkedHashMap<>();
    final List<JsonObject> deviceLogs = new ArrayList<>();
    final List<JsonObject> fakeLocations = new ArrayList<>();
    final Map<Integer, JsonObject> pushTokens = new LinkedHashMap<>();
    private int nextId = 1000;

    State(Backend b) {
        this.b = b;
    }

    // ---- model ----------------------------------------------------------------------------------

    public static final class User {
        public int id;
        public String phone, password, name, ownerName, email, district, state, address, pincode,
                gstNo, pan, whatsappNumber, contactNumber, dob, lat, lng, latLongAccuracy, profileImage;
        public Long zohoContactId;
        public boolean active = true, termsAccepted;
        public Integer points, daysAgo;
        transient LocalDateTime joined;
        transient final List<Entry> entries = new ArrayList<>();
        transient final List<Purchase> purchases = new ArrayList<>();
        transient final List<Log> logs = new ArrayList<>();
    }

    /** A ledger line: earned (+) or spent (-) points. */
    public static final class Entry {
        public int id, user, point;
        public String eventName;
        public Integer event, subEvent, relatedId, daysAgo;
        public boolean redeemed, expired;
        transient LocalDateTime created;
    }

    /** A retailer's purchase of a product: what achievements count. */
    public static final class Purchase {
        public int user, quantity;
        public String product;
        public Integer daysAgo;
        transient LocalDateTime at;
    }

    public static final class Log {
        public int id;
        public int user;
        public String text;
        public Integer daysAgo;
        transient LocalDateTime at;
    }

    public static final class Category {
        public int id;
        public String name, shotDesc, imageUrl;
        public Integer category, layoutType;
        public List<Event> events = new ArrayList<>();
    }

    /** An event counts the user's purchases of `product` ("store_order" counts store orders). */
    public static final class Event {
        public int id;
        public String name, desc, validity, tnc, imageUrl, product;
        public int point, target = 1;
        public List<SubEvent> subEvents = new ArrayList<>();
    }

    public static final class SubEvent {
        public int id, minValue, maxValue, point;
        public String name, imageUrl;
    }

    public static final class Announcement {
        public int id;
        public String name, desc, imgUrl, headerImgUrl;
        public boolean haveLink, active = true;
        public Integer priority, daysAgo;
    }

    public static final class Offer {
        public int id;
        public String name, imgUrl;
        public boolean active = true;
    }

    public static final class SubCategory {
        public int id;
        public String name, shotDesc, imageUrl;
        public Integer category;
    }

    public static final class Item {
        public int id, point, subCategoryId;
        public String name, detail, iconUrl;
    }

    public static final class Order {
        public int id, user;
        public String address, contactNo;
        public Integer daysAgo;
        public List<Line> items = new ArrayList<>();
        public List<Status> statuses = new ArrayList<>();
        transient LocalDateTime at;
    }

    public static final class Line {
        public int id, item, quantity, point;
        public String name, imageUrl;
    }

    public static final class Status {
        public int id;
        public String status;
        public Integer daysAgo;
        transient LocalDateTime at;
    }

    public static final class Faq {
        public int id;
        public String question, answer;
        public List<String> images = new ArrayList<>();
    }

    public static final class Ticket {
        public int id, user, statusId = 1;
        public String query;
        public Integer daysAgo;
        public List<Chat> chats = new ArrayList<>();
        transient LocalDateTime at;
    }

    public static final class Chat {
        public int id;
        public boolean isUser;
        public String response;
        public Integer daysAgo;
        transient LocalDateTime at;
    }

    public static final class Message {
        public int id, user;
        public String title, body, activityId, image;
        public boolean read;
        public Integer daysAgo;
        transient LocalDateTime at;
    }

    public static final class Text {
        public int id;
        public String heading, body, header, value;
        public Integer order;
    }

    static final class Seed {
        JsonObject version, aws, oneTime;
        List<User> users = new ArrayList<>();
        List<Entry> ledger = new ArrayList<>();
        List<Purchase> purchases = new ArrayList<>();
        List<Log> activity = new ArrayList<>();
        List<Category> achievements = new ArrayList<>();
        List<Announcement> announcements = new ArrayList<>();
        List<Offer> offers = new ArrayList<>();
        List<SubCategory> categories = new ArrayList<>();
        List<Item> items = new ArrayList<>();
        List<String> orderStatuses = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Faq> faqs = new ArrayList<>();
        List<Ticket> tickets = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        List<Text> terms = new ArrayList<>(), privacy = new ArrayList<>(), contact = new ArrayList<>();
    }

    static final class Otp {
        String code, purpose;
        LocalDateTime expires;
    }

    static final class Token {
        int user;
        LocalDateTime expires;
    }

    static final class Blob {
        byte[] bytes;
        String contentType, etag;
    }

    // ---- seed -----------------------------------------------------------------------------------

    synchronized void load(JsonObject json) {
        seed = SEED.fromJson(json, Seed.class);
        LocalDateTime now = LocalDateTime.now();
        for (User u : seed.users) {
            u.joined = ago(now, u.daysAgo, 90);
            users.put(u.id, u);
            if (u.points != null && u.points != 0) {
                addEntry(u, "Opening balance", u.points, null, null, u.joined);
            }
        }
        for (Entry e : seed.ledger) {
            Entry x = addEntry(users.get(e.user), e.eventName, e.point, e.event, e.subEvent, ago(now, e.daysAgo, 0));
            x.expired = e.expired;
            x.redeemed = e.point < 0 && !e.expired;
        }
        for (Purchase p : seed.purchases) addPurchase(p.user, p.product, p.quantity, ago(now, p.daysAgo, 0));
        for (Log l : seed.activity) addLog(l.user, l.text, ago(now, l.daysAgo, 0));
        for (Order o : seed.orders) {
            List<int[]> lines = new ArrayList<>();
            for (Line l : o.items) lines.add(new int[]{l.item, Math.max(1, l.quantity)});
            Order made = placeOrder(users.get(o.user), lines, ago(now, o.daysAgo, 0));
            if (made == null) continue;
            for (Status s : o.statuses) {
                made.statuses.add(status(s.status, ago(now, s.daysAgo, 0)));
            }
        }
        for (Ticket t : seed.tickets) {
            t.id = ++nextId;
            t.at = ago(now, t.daysAgo, 0);
            for (Chat c : t.chats) {
                c.id = ++nextId;
                c.at = ago(now, c.daysAgo, 0);
            }
            tickets.add(t);
        }
        for (Message m : seed.messages) {
            m.id = ++nextId;
            m.at = ago(now, m.daysAgo, 0);
            messages.add(m);
        }
    }

    private static LocalDateTime ago(LocalDateTime now, Integer days, int dflt) {
        return now.minusDays(days == null ? dflt : days).withNano(0);
    }

    // ---- users, OTPs, tokens --------------------------------------------------------------------

    static String normPhone(String p) {
        if (p == null) return null;
        String d = p.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    synchronized User userByPhone(String phone) {
        String n = normPhone(phone);
        for (User u : users.values()) if (n != null && n.equals(normPhone(u.phone))) return u;
        return null;
    }

    synchronized User addUser(String phone, String password, String ownerName, String shopName,
                              String district, String stateName, int points) {
        User u = new User();
        u.id = users.keySet().stream().max(Integer::compare).orElse(0) + 1;
        u.phone = normPhone(phone);
        u.password = password;
        u.ownerName = ownerName;
        u.name = shopName;
        u.district = district;
        u.state = stateName;
        u.joined = LocalDateTime.now().withNano(0);
        users.put(u.id, u);
        if (points != 0) addEntry(u, "Opening balance", points, null, null, u.joined);
        return u;
    }

    /** Creates the OTP for a number and "sends" it: the SMS goes to the log. */
    String sendOtp(String phone, String purpose) {
        Otp o = new Otp();
        o.code = String.format("%06d", b.random.nextInt(1_000_000));
        o.purpose = purpose;
        o.expires = LocalDateTime.now().plusMinutes(10);
        otps.put(normPhone(phone), o);
        b.log("SMS to " + normPhone(phone) + ": " + o.code + " is your OTP to "
                + (purpose.equals("signup") ? "create your account" : "reset your password") + ".");
        return o.code;
    }

    /** The OTP's purpose when the code is right and fresh (it is used up), else null. */
    String checkOtp(String phone, String code) {
        Otp o = otps.get(normPhone(phone));
        if (o == null || code == null || !o.code.equals(code.trim()) || o.expires.isBefore(LocalDateTime.now())) {
            return null;
        }
        otps.remove(normPhone(phone));
        return o.purpose;
    }

    String[] issueTokens(User u) {
        String a = newToken(), r = newToken();
        Token ta = new Token();
        ta.user = u.id;
        ta.expires = LocalDateTime.now().plus(b.accessLifetime);
        access.put(a, ta);
        Token tr = new Token();
        tr.user = u.id;
        tr.expires = LocalDateTime.now().plus(b.refreshLifetime);
        refresh.put(r, tr);
        return new String[]{a, r};
    }

    /** A new access token for a valid refresh token, else null. */
    String refreshAccess(String refreshToken) {
        Token tr = refreshToken == null ? null : refresh.get(refreshToken);
        if (tr == null || tr.expires.isBefore(LocalDateTime.now())) return null;
        String a = newToken();
        Token ta = new Token();
        ta.user = tr.user;
        ta.expires = LocalDateTime.now().plus(b.accessLifetime);
        access.put(a, ta);
        return a;
    }

    private String newToken() {
        byte[] r = new byte[24];
        b.random.nextBytes(r);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(r);
    }

    User userForToken(String token) {
        Token t = token == null ? null : access.get(token);
        if (t == null || !t.expires.isAfter(LocalDateTime.now())) return null;
        synchronized (this) {
            return users.get(t.user);
        }
    }

    void expireAccessTokens() {
        for (Token t : access.values()) t.expires = LocalDateTime.now().minusSeconds(1);
    }

    synchronized void addLog(int user, String text, LocalDateTime at) {
        User u = users.get(user);
        if (u == null) return;
        Log l = new Log();
        l.id = ++nextId;
        l.user = user;
        l.text = text;
        l.at = at;
        u.logs.add(l);
    }

    // ---- points ---------------------------------------------------------------------------------

    Entry addEntry(User u, String name, int point, Integer event, Integer subEvent, LocalDateTime at) {
        Entry e = new Entry();
        e.id = ++nextId;
        e.user = u.id;
        e.eventName = name;
        e.point = point;
        e.event = event;
        e.subEvent = subEvent;
        e.redeemed = point < 0;
        e.created = at;
        u.entries.add(e);
        return e;
    }

    synchronized void addPurchase(int user, String product, int quantity, LocalDateTime at) {
        Purchase p = new Purchase();
        p.user = user;
        p.product = product;
        p.quantity = quantity;
        p.at = at;
        users.get(user).purchases.add(p);
    }

    /** (date, amount) steps that count towards an event, oldest first. */
    synchronized List<Object[]> progress(User u, Event e) {
        List<Object[]> steps = new ArrayList<>();
        if ("store_order".equals(e.product)) {
            for (Order o : orders) if (o.user == u.id) steps.add(new Object[]{o.at, 1});
        } else {
            for (Purchase p : u.purchases) if (p.product.equalsIgnoreCase(e.product)) steps.add(new Object[]{p.at, p.quantity});
        }
        steps.sort(Comparator.comparing(s -> (LocalDateTime) s[0]));
        return steps;
    }

    int achieved(User u, Event e) {
        return progress(u, e).stream().mapToInt(s -> (Integer) s[1]).sum();
    }

    /** When the running total first reached `value`, or null. */
    LocalDateTime reachedAt(User u, Event e, int value) {
        int sum = 0;
        for (Object[] s : progress(u, e)) {
            sum += (Integer) s[1];
            if (sum >= value) return (LocalDateTime) s[0];
        }
        return null;
    }

    boolean unlocked(User u, Event e, SubEvent s) {
        return achieved(u, e) >= (s == null ? e.target : s.minValue);
    }

    /** The ledger: stored entries plus the points of every unlocked event or sub-event, newest first. */
    synchronized List<Entry> ledger(User u) {
        List<Entry> all = new ArrayList<>(u.entries);
        for (Category c : seed.achievements) {
            for (Event e : c.events) {
                if (e.subEvents.isEmpty()) {
                    LocalDateTime at = reachedAt(u, e, e.target);
                    if (at != null && e.point != 0) all.add(credit(u, e, null, e.name, e.point, at));
                }
                for (SubEvent s : e.subEvents) {
                    LocalDateTime at = reachedAt(u, e, s.minValue);
                    if (at != null) all.add(credit(u, e, s, e.name + " - " + s.name, s.point, at));
                }
            }
        }
        all.sort(Comparator.comparing((Entry x) -> x.created).thenComparing(x -> x.id).reversed());
        return all;
    }

    private static Entry credit(User u, Event e, SubEvent s, String name, int point, LocalDateTime at) {
        Entry x = new Entry();
        x.id = 1_000_000 + u.id * 10_000 + (s == null ? e.id : s.id);
        x.user = u.id;
        x.eventName = name;
        x.point = point;
        x.event = e.id;
        x.subEvent = s == null ? null : s.id;
        x.created = at;
        return x;
    }

    synchronized int balance(User u) {
        return ledger(u).stream().mapToInt(e -> e.point).sum();
    }

    /** Users of the same territory ("district", "state"; anything else: all), best first. */
    synchronized List<User> ranking(User me, String territory) {
        return users.values().stream()
                .filter(u -> u.active)
                .filter(u -> u == me || ("district".equalsIgnoreCase(territory) ? eq(u.district, me.district)
                        : !"state".equalsIgnoreCase(territory) || eq(u.state, me.state)))
                .sorted(Comparator.comparing((User u) -> -balance(u)).thenComparing(u -> u.id))
                .collect(Collectors.toList());
    }

    private static boolean eq(String a, String c) {
        return a != null && a.equalsIgnoreCase(c);
    }

    // ---- store ----------------------------------------------------------------------------------

    Item item(int id) {
        for (Item i : seed.items) if (i.id == id) return i;
        return null;
    }

    static Status status(String name, LocalDateTime at) {
        Status s = new Status();
        s.status = name;
        s.at = at;
        return s;
    }

    /** Places an order of (item id, quantity) lines, deducting its points; null if short or unknown. */
    synchronized Order placeOrder(User u, List<int[]> lines, LocalDateTime at) {
        if (u == null || lines.isEmpty()) return null;
        int cost = 0;
        for (int[] l : lines) {
            Item i = item(l[0]);
            if (i == null) return null;
            cost += i.point * l[1];
        }
        if (cost > balance(u)) return null;
        Order o = new Order();
        o.id = ++nextId;
        o.user = u.id;
        o.at = at;
        o.address = u.address;
        o.contactNo = u.phone;
        for (int[] l : lines) {
            Item i = item(l[0]);
            Line line = new Line();
            line.id = ++nextId;
            line.item = i.id;
            line.quantity = l[1];
            line.point = i.point * l[1];
            line.name = i.name;
            line.imageUrl = i.iconUrl;
            o.items.add(line);
            Entry e = addEntry(u, "Redeemed: " + i.name + (l[1] > 1 ? " x" + l[1] : ""), -line.point, null, null, at);
            e.relatedId = o.id;
        }
        o.statuses.add(status(seed.orderStatuses.isEmpty() ? "Placed" : seed.orderStatuses.get(0), at));
        orders.add(o);
        return o;
    }

    synchronized void setOrderStatus(int orderId, String status) {
        for (Order o : orders) if (o.id == orderId) o.statuses.add(status(status, LocalDateTime.now().withNano(0)));
    }

    // ---- support and messages -------------------------------------------------------------------

    synchronized Ticket ticket(int id) {
        for (Ticket t : tickets) if (t.id == id) return t;
        return null;
    }

    synchronized Ticket newTicket(User u, String query) {
        Ticket t = new Ticket();
        t.id = ++nextId;
        t.user = u.id;
        t.query = query;
        t.at = LocalDateTime.now().withNano(0);
        tickets.add(t);
        chat(t, true, query);
        return t;
    }

    synchronized Chat chat(Ticket t, boolean isUser, String text) {
        Chat c = new Chat();
        c.id = ++nextId;
        c.isUser = isUser;
        c.response = text;
        c.at = LocalDateTime.now().withNano(0);
        t.chats.add(c);
        return c;
    }

    synchronized void agentReply(int ticketId, String text) {
        Ticket t = ticket(ticketId);
        if (t == null) return;
        chat(t, false, text);
        if (t.statusId == 1) t.statusId = 2;
        addMessage(t.user, "Support replied", text, "8");
    }

    synchronized Message addMessage(int user, String title, String body, String activityId) {
        Message m = new Message();
        m.id = ++nextId;
        m.user = user;
        m.title = title;
        m.body = body;
        m.activityId = activityId;
        m.at = LocalDateTime.now().withNano(0);
        messages.add(m);
        return m;
    }

    synchronized int nextId() {
        return ++nextId;
    }
}
