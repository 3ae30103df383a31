// A stand-in for the lending platform's server, used by tests and the start command: its books
// and what each of the app's calls does to them.
package lendingserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The platform's books in memory, seeded from catalogue.json: users, financing and flow products,
 * investments (tenders), bonds on sale, money records and commission. Each path the app posts to
 * is a route that answers from them; the gateway's pages change them through pay.
 */
final class Platform {
    private static final int PAGE = 10;
    private static final long HOUR = 3600000L, DAY = 24 * HOUR;
    /**
     * The payment gateway's pages, opened in the app's web view.
     */
    static final List<String> GATEWAY = List.of("account/realnameIdentify.html", "account/doRecharge.html", "account/doCash.html",
            "invest/doInvest.html", "bond/doBond.html", "flow/doFlowInvset.html", "account/addBank.html");

    final Map<String, Route> routes = new HashMap<>();
    final Map<String, JsonObject> users = new HashMap<>();
    /**
     * The last SMS code sent to each phone.
     */
    final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), refreshTokens = new HashMap<>(), sessions = new HashMap<>(), resetSessions = new HashMap<>();
    private final List<JsonObject> products = new ArrayList<>(), flows = new ArrayList<>(), tenders = new ArrayList<>(), flowTenders = new ArrayList<>(),
            bonds = new ArrayList<>(), records = new ArrayList<>(), commissions = new ArrayList<>(), feedbacks = new ArrayList<>();
    private final JsonObject catalogue;
    private final String base;
    private final long start = System.currentTimeMillis();
    private final Random random = new Random();
    private long lastId;

    /**
     * One call of the app: its form fields (or the fields of its JSON body), the body and the token.
     */
    static final class Req {
        final Map<String, String> q;
        final JsonObject body;
        final String token;

        Req(Map<String, String> q, JsonObject body, String token) {
            this.q = q;
            this.body = body;
            this.token = token;
        }

        double num(String key) {
            return Double.parseDouble(q.getOrDefault(key, "0"));
        }
    }

    interface Route {
        Object answer(Req r);
    }

    /**
     * A refused call: its resCode and the message the app shows.
     */
    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    Platform(String base, Path catalogueFile) throws IOException {
        this.base = base;
        catalogue = new JsonParser().parse(Files.readString(catalogueFile)).getAsJsonObject();
        int i = 0;
        for (JsonElement e : catalogue.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("id", newId());
            p.addProperty("addTime", start - ++i * DAY);
            products.add(p);
        }
        for (JsonElement e : catalogue.getAsJsonArray("flows")) {
            e.getAsJsonObject().addProperty("id", newId());
            flows.add(e.getAsJsonObject());
        }
        long time = start - 12 * HOUR, step = HOUR / 6;
        for (JsonElement e : catalogue.getAsJsonArray("users")) {
            JsonObject u = addUser(e.getAsJsonObject());
            for (JsonElement inv : array(u, "investments")) {
                JsonObject o = inv.getAsJsonObject();
                JsonObject t = tender(u, find(products, str(o, "product")), num(o, "money"), null, time += step);
                if (o.has("onSale")) {
                    addBond(u, t, num(o, "money"), o.has("bondApr") ? num(o, "bondApr") : 0, time);
                }
            }
            for (JsonElement inv : array(u, "flowInvestments")) {
                JsonObject o = inv.getAsJsonObject();
                flowTenders.add(record(u, "flow", str(find(flows, str(o, "flow")), "uuid"), num(o, "money"), time += step));
            }
            for (JsonElement f : array(u, "friends")) {
                friend(u, str(f.getAsJsonObject(), "phone"), num(f.getAsJsonObject(), "commission"), time += step);
            }
        }
        addUserRoutes();
        addProductRoutes();
        addBondRoutes();
        addAccountRoutes();
    }

    private void addUserRoutes() {
        routes.put("user/doLogin.html", r -> {
            JsonObject u = users.get(r.q.get("id"));
            if (u == null || !str(u, "pwd").equals(decode(r.q.get("pwd")))) {
                throw refuse("手机号或密码错误");
            }
            return login(u);
        });
        routes.put("user/getRegisterCode.html", r -> {
            String phone = r.q.get("phone");
            if (users.containsKey(phone)) {
                throw refuse("该手机号已注册");
            }
            if (phone == null || !phone.matches("1[0-9]{10}")) {
                throw refuse("手机号格式不正确");
            }
            return sendCode(phone);
        });
        routes.put("user/checkRegisterCode.html", r -> {
            checkCode(r.q.get("phone"), r.q.get("code"));
            return "验证码正确";
        });
        routes.put("user/doRegister.html", r -> {
            String phone = r.q.get("phone");
            if (users.containsKey(phone)) {
                throw refuse("该手机号已注册");
            }
            checkCode(phone, r.q.get("code"));
            codes.remove(phone);
            JsonObject seed = new JsonObject();
            seed.addProperty("phone", phone);
            seed.addProperty("pwd", decode(r.q.get("pwd")));
            JsonObject u = addUser(seed);
            JsonObject inviter = users.get(r.q.get("inviter"));
            if (inviter != null) {
                friend(inviter, phone, num(catalogue, "inviteReward"), System.currentTimeMillis());
            }
            return login(u);
        });
        routes.put("user/refreshToken.html", r -> {
            JsonObject u = users.get(refreshTokens.remove(r.q.get("refresh_token")));
            if (u == null) {
                throw new Refused(401, "请先登录");
            }
            return login(u);
        });
        routes.put("user/getResetPwdCode.html", r -> sendCode(str(account(r.q.get("phone_or_email")), "phone")));
        routes.put("user/checkResetPwdCode.html", r -> {
            String phone = r.q.get("phone_or_email");
            checkCode(phone, r.q.get("code"));
            codes.remove(phone);
            JsonObject o = new JsonObject();
            o.addProperty("sessionId", open(resetSessions, phone));
            return o;
        });
        routes.put("user/resetPwd.html", r -> {
            String phone = r.q.get("phone_or_email");
            if (phone == null || !phone.equals(resetSessions.get(r.q.get("session_id")))) {
                throw refuse("验证已失效，请重新获取验证码");
            }
            resetSessions.remove(r.q.get("session_id"));
            account(phone).addProperty("pwd", decode(r.q.get("pwd")));
            return "密码重置成功";
        });
        routes.put("account/getCashCode.html", r -> sendCode(str(user(r), "phone")));
        routes.put("account/checkCashCode.html", r -> {
            String phone = str(user(r), "phone");
            checkCode(phone, r.q.get("code"));
            codes.remove(phone);
            return "验证通过";
        });
    }

    private void addProductRoutes() {
        routes.put("index/banner.html", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : catalogue.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("imageUrl", base + "app/img/banner" + (list.size() + 1) + ".png");
                b.addProperty("url", base + "app/h5/borrow_info.html?uuid=" + str(b, "product"));
                list.add(b);
            }
            return list;
        });
        routes.put("index/newestBorrow.html", r -> toArray(products.stream().filter(p -> remain(p) > 0).limit(3).map(this::productView)));
        routes.put("invest/investList.html", r -> {
            String type = r.q.get("type");
            return page(products.stream().filter(p -> "4".equals(type) || str(p, "type").equals(type)).map(this::productView), r);
        });
        routes.put("invest/investDetail.html", r -> productView(find(products, r.q.get("uuid"))));
        routes.put("invest/investInitialize.html", r -> {
            JsonObject u = realNamed(user(r)), p = find(products, r.q.get("uuid"));
            double min = num(p, "minAmount"), max = num(p, "maxAmount");
            JsonObject o = payment(u);
            o.addProperty("remainAmount", remain(p));
            o.addProperty("minAmount", min);
            o.addProperty("maxAmount", max);
            o.addProperty("directional", false);
            o.addProperty("type", str(p, "type"));
            o.addProperty("limit", plain(min) + "元 - " + (max > 0 ? plain(max) + "元" : "无限制"));
            o.addProperty("canUseRedCoupen", array(u, "coupons").size() > 0);
            o.addProperty("canUseUpCoupen", array(u, "upRates").size() > 0);
            o.addProperty("canUseExpCoupen", array(u, "experiences").size() > 0);
            o.add("availableRedEnvelopes", array(u, "coupons"));
            o.add("availableUpRates", array(u, "upRates"));
            o.add("availableExperiences", array(u, "experiences"));
            o.addProperty("tenderRedEnvelopeRate", num(catalogue, "redEnvelopeRate"));
            return o;
        });
        routes.put("invest/investRecordList.html", r -> {
            JsonObject p = find(products, r.q.get("id"));
            return page(newest(tenders, t -> !t.has("bond") && str(t, "product").equals(str(p, "uuid"))).map(this::investorView), r);
        });
        routes.put("invest/borrowerDetail.html", r -> {
            List<JsonObject> loans = loans();
            JsonObject p = find(loans, r.q.get("uuid"), r.q.get("id"));
            JsonArray borrowers = catalogue.getAsJsonArray("borrowers"), checks = new JsonArray();
            JsonObject b = borrowers.get(loans.indexOf(p) % borrowers.size()).getAsJsonObject().deepCopy();
            for (JsonElement e : catalogue.getAsJsonArray("checks")) {
                JsonObject c = new JsonObject();
                c.add("name", e);
                c.addProperty("status", checks.size() < num(b, "passed") ? "1" : "0");
                c.addProperty("time", String.valueOf(p.has("addTime") ? (long) num(p, "addTime") : start));
                checks.add(c);
            }
            b.add("list", checks);
            return b;
        });
        routes.put("flow/flowList.html", r -> page(flows.stream().map(this::flowView), r));
        routes.put("flow/flowDetail.html", r -> flowView(find(flows, r.q.get("uuid"))));
        routes.put("flow/flowInvestInitialize.html", r -> {
            JsonObject u = realNamed(user(r)), o = payment(u);
            o.addProperty("remainAmount", flowRemain(find(flows, r.q.get("uuid"))));
            return o;
        });
        routes.put("flow/flowInvestRecordList.html", r -> {
            JsonObject f = find(flows, r.q.get("id"));
            return page(newest(flowTenders, t -> str(t, "product").equals(str(f, "uuid"))).map(this::investorView), r);
        });
        routes.put("flow/myTenderFlow.html", r -> {
            String phone = str(user(r), "phone");
            return page(newest(flowTenders, t -> str(t, "phone").equals(phone)).map(t -> {
                JsonObject v = investorView(t);
                v.addProperty("name", str(find(flows, str(t, "product")), "name"));
                return v;
            }), r);
        });
    }

    private void addBondRoutes() {
        routes.put("bond/bondList.html", r -> page(newest(bonds, b -> str(b, "status").equals("selling")).map(this::bondView), r));
        routes.put("bond/bondDetail.html", r -> bondView(find(bonds, r.q.get("id"), r.q.get("uuid"))));
        routes.put("bond/bondInitialize.html", r -> {
            JsonObject u = realNamed(user(r)), b = find(bonds, r.q.get("id")), v = bondView(b), o = payment(u);
            if (str(b, "phone").equals(str(u, "phone"))) {
                throw refuse("不能购买自己转让的债权");
            }
            o.addProperty("accountWait", num(b, "amount") - num(b, "sold"));
            o.add("allInterest", v.get("allInterest"));
            o.add("allNeePayInterest", v.get("allInterest"));
            o.add("minBondMoney", v.get("minBondMoney"));
            o.add("amount", b.get("amount"));
            o.add("bondApr", b.get("bondApr"));
            return o;
        });
        routes.put("bond/bondRecordList.html", r -> {
            JsonObject b = find(bonds, r.q.get("id"), r.q.get("uuid"));
            return page(newest(tenders, t -> str(b, "id").equals(str(t, "bond"))).map(this::investorView), r);
        });
        routes.put("bond/saleableBondList.html", r -> {
            String phone = str(user(r), "phone");
            return page(newest(tenders, t -> str(t, "phone").equals(phone) && saleable(t)).map(t -> {
                JsonObject p = find(products, str(t, "product")), v = new JsonObject();
                v.add("kfid", t.get("id"));
                v.add("borrowTenderId", t.get("id"));
                v.add("borrowId", p.get("id"));
                v.add("type", p.get("type"));
                v.addProperty("remainMoney", holding(t));
                v.add("borrowName", p.get("name"));
                return v;
            }), r);
        });
        routes.put("bond/toAddBond.html", r -> {
            JsonObject u = user(r), o = new JsonObject();
            double money = holding(ownTender(u, r.q.get("borrowTenderId")));
            o.addProperty("minBondApr", 0);
            o.add("maxBondApr", catalogue.get("maxBondApr"));
            o.addProperty("money", money);
            o.add("minSoldAllAmount", catalogue.get("minBondMoney"));
            o.addProperty("enabled", money >= num(catalogue, "minBondMoney"));
            o.addProperty("sessionId", open(sessions, str(u, "phone")));
            return o;
        });
        routes.put("bond/doAddBond.html", r -> {
            JsonObject u = user(r), t = ownTender(u, r.q.get("borrow_tender_id"));
            double money = r.num("bond_money"), apr = r.num("bond_apr");
            if (money < num(catalogue, "minBondMoney") || money > holding(t)) {
                throw refuse("转让金额须在" + plain(num(catalogue, "minBondMoney")) + "元与剩余本金之间");
            }
            if (apr < 0 || apr > num(catalogue, "maxBondApr") * 100) {
                throw refuse("转让利率超出范围");
            }
            addBond(u, t, money, apr, System.currentTimeMillis());
            return r.body;
        });
        routes.put("bond/stopBond.html", r -> {
            String phone = str(user(r), "phone");
            JsonObject b = find(bonds, r.q.get("id"));
            if (!str(b, "phone").equals(phone) || !str(b, "status").equals("selling")) {
                throw refuse("该债权不在转让中");
            }
            b.addProperty("status", "stopped");
            return sellerView(b);
        });
        routes.put("bond/sellingBondList.html", r -> sellerList(r, "selling"));
        routes.put("bond/soldBondList.html", r -> sellerList(r, "sold"));
        routes.put("bond/boughtBondList.html", r -> ownTenders(r, true));
        routes.put("bond/boughDetail.html", r -> {
            JsonObject t = ownTender(user(r), r.q.get("tender_id")), b = find(bonds, str(t, "bond")), p = find(products, str(t, "product"));
            double money = num(t, "money"), off = money * num(b, "bondApr") / 100;
            JsonObject o = new JsonObject();
            o.add("uuid", b.get("uuid"));
            o.addProperty("name", str(p, "name") + "转让");
            o.addProperty("status", 0);
            o.addProperty("statusStr", "持有中");
            o.addProperty("bondMoney", money);
            o.add("bondApr", b.get("bondApr"));
            o.addProperty("payInterest", 0);
            o.addProperty("payAccount", r2(money - off));
            o.add("addTime", t.get("addTime"));
            o.add("borrowApr", p.get("apr"));
            o.addProperty("offPrice", r2(off));
            o.add("interestTime", t.get("addTime"));
            o.addProperty("dueDateTime", dueTime(p));
            o.addProperty("repayTypeStr", repayText(p));
            return o;
        });
    }

    private void addAccountRoutes() {
        routes.put("account/investRecordList.html", r -> ownTenders(r, false));
        routes.put("account/investRecordDetail.html", r -> {
            JsonObject t = ownTender(user(r), r.q.get("id")), p = find(products, str(t, "product")), o = new JsonObject();
            boolean repaying = remain(p) <= 0;
            double money = num(t, "money"), profit = r2(money * num(p, "apr") / 100 * termDays(p) / 365);
            o.add("uuid", p.get("uuid"));
            o.add("name", p.get("name"));
            o.addProperty("status", repaying ? 1 : 0);
            o.addProperty("statusStr", repaying ? "还款中" : "投标中");
            o.addProperty("money", money);
            o.addProperty("discount", t.has("discount") ? num(t, "discount") : 0);
            o.add("apr", p.get("apr"));
            o.addProperty("profitYet", 0);
            o.addProperty("collectProfit", profit);
            o.addProperty("totalProfit", profit);
            o.addProperty("paybackTypeStr", repayText(p));
            o.add("starTime", t.get("addTime"));
            o.add("interestTime", t.get("addTime"));
            o.addProperty("dueDaTeme", dueTime(p));
            return o;
        });
        routes.put("account/rechargeLogList.html", r -> moneyRecords(r, "recharge"));
        routes.put("account/cashLogList.html", r -> moneyRecords(r, "cash"));
        routes.put("account/toCash.html", r -> {
            JsonObject u = realNamed(user(r));
            if (array(u, "cards").size() == 0) {
                throw refuse("请先绑定银行卡");
            }
            JsonObject o = payment(u);
            o.add("bankCardList", array(u, "cards"));
            o.add("phone", u.get("phone"));
            return o;
        });
        routes.put("account/paymentState.html", r -> {
            JsonObject u = user(r), o = new JsonObject();
            o.add("realNameStatus", u.get("realName"));
            o.addProperty("bankCardCount", array(u, "cards").size());
            o.add("hasSetPayPwd", u.get("payPwd"));
            o.add("isAuthorize", u.get("realName"));
            o.addProperty("authorizeType", "1");
            return o;
        });
        routes.put("account/redEnvelopeList.html", r -> array(user(r), "coupons"));
        routes.put("account/redEnvelopeExchange.html", r -> {
            JsonObject u = user(r);
            double amount = num(take(u, "coupons", r.q.get("id")), "amount");
            add(u, amount);
            return "兑换成功，" + plain(amount) + "元已存入账户余额";
        });
        routes.put("account/commissionDetail.html", r -> {
            JsonObject u = user(r), o = new JsonObject();
            boolean claimed = u.get("claimed").getAsBoolean();
            o.addProperty("isCommission", claimed ? 1 : 0);
            o.addProperty("useAccount", claimed ? commission(u) : 0);
            o.addProperty("url", base + "app/h5/invite.html?inviter=" + str(u, "phone"));
            return o;
        });
        routes.put("account/addCommission.html", r -> {
            JsonObject u = user(r);
            if (u.get("claimed").getAsBoolean()) {
                throw refuse("佣金已领取");
            }
            u.addProperty("claimed", true);
            return "领取成功，可支取佣金" + plain(commission(u)) + "元";
        });
        routes.put("account/cashCommission.html", r -> {
            JsonObject u = user(r);
            double amount = commission(u);
            if (amount <= 0) {
                throw refuse("可支取佣金不足");
            }
            u.addProperty("cashed", num(u, "cashed") + amount);
            add(u, amount);
            return "佣金" + plain(amount) + "元已转入账户余额";
        });
        routes.put("extra/feedback.html", r -> {
            String content = r.q.getOrDefault("content", "").trim();
            if (content.isEmpty()) {
                throw refuse("请输入反馈内容");
            }
            JsonObject f = new JsonObject();
            f.addProperty("content", content);
            f.addProperty("phone", r.q.get("phone"));
            feedbacks.add(f);
            return "感谢您的反馈";
        });
        routes.put("account/chuangyeRecordList.html", r -> {
            String phone = str(user(r), "phone");
            return page(newest(commissions, c -> str(c, "phone").equals(phone)).map(c -> {
                JsonObject v = investorView(c);
                v.add("userName", c.get("friend"));
                return v;
            }), r);
        });
    }

    /**
     * Carries out one gateway page for the user: an investment, a bond or flow purchase, a
     * withdrawal or recharge, real-name identification or a new bank card. Refuses what the books
     * don't allow.
     */
    void pay(String page, JsonObject u, Map<String, String> q) {
        double money = Double.parseDouble(q.getOrDefault("money", "0"));
        switch (page) {
            case "invest/doInvest.html": {
                JsonObject p = find(products, q.get("uuid"));
                double remain = remain(p), discount = 0, experience = 0;
                for (String id : q.getOrDefault("experience_ids", "").split(",")) {
                    experience += id.isEmpty() ? 0 : num(take(u, "experiences", id), "amount");
                }
                money += experience;
                if (money <= 0 || money > remain || money < num(p, "minAmount") && remain >= num(p, "minAmount")) {
                    throw refuse("投资金额不符合要求");
                }
                for (String id : q.getOrDefault("red_ids", "").split(",")) {
                    discount += id.isEmpty() ? 0 : num(take(u, "coupons", id), "amount");
                }
                if (!q.getOrDefault("up_rate_id", "").isEmpty()) {
                    take(u, "upRates", q.get("up_rate_id"));
                }
                add(u, discount + experience - money);
                tender(u, p, money, null, System.currentTimeMillis()).addProperty("discount", discount);
                break;
            }
            case "bond/doBond.html": {
                JsonObject b = find(bonds, q.get("id"), q.get("uuid"));
                double left = num(b, "amount") - num(b, "sold"), price = r2(money * (1 - num(b, "bondApr") / 100));
                if (!str(b, "status").equals("selling") || money <= 0 || money > left || str(b, "phone").equals(str(u, "phone"))) {
                    throw refuse("购买金额不符合要求");
                }
                add(u, -price);
                add(users.get(str(b, "phone")), price * (1 - num(catalogue, "bondFeeRate")));
                JsonObject sold = find(tenders, str(b, "tender"));
                sold.addProperty("sold", num(sold, "sold") + money);
                b.addProperty("sold", num(b, "sold") + money);
                if (money == left) {
                    b.addProperty("status", "sold");
                }
                tender(u, find(products, str(sold, "product")), money, str(b, "id"), System.currentTimeMillis());
                break;
            }
            case "flow/doFlowInvset.html": {
                JsonObject f = find(flows, q.get("uuid"), q.get("id"));
                if (money <= 0 || money > flowRemain(f) || money % num(f, "copyAmount") != 0) {
                    throw refuse("投资金额不符合要求");
                }
                add(u, -money);
                flowTenders.add(record(u, "flow", str(f, "uuid"), money, System.currentTimeMillis()));
                break;
            }
            case "account/doCash.html":
            case "account/doRecharge.html": {
                boolean cash = page.equals("account/doCash.html");
                if (money <= 0) {
                    throw refuse("金额不符合要求");
                }
                add(u, cash ? -money : money);
                JsonObject record = record(u, cash ? "cash" : "recharge", null, money, System.currentTimeMillis());
                record.addProperty("status", 1);
                record.addProperty("statusStr", cash ? "提现成功" : "充值成功");
                records.add(record);
                break;
            }
            case "account/realnameIdentify.html":
                u.addProperty("realName", true);
                break;
            case "account/addBank.html": {
                JsonObject card = new JsonObject();
                card.addProperty("cardNumber", q.getOrDefault("cardNumber", String.format("62220200%011d", Long.parseLong(str(u, "userId")))));
                card.addProperty("bankName", q.getOrDefault("bankName", "中国银行"));
                card.addProperty("logoPicUrl", base + "app/img/bank.png");
                array(u, "cards").add(card);
                break;
            }
            default:
                break;
        }
    }

    /**
     * The user a gateway page is for: named by the token, else by the payment session in its
     * parameters.
     */
    JsonObject payer(String token, Map<String, String> q) {
        String phone = token == null ? null : tokens.get(token);
        return account(phone != null ? phone : sessions.get(q.getOrDefault("session_id", q.get("sessionId"))));
    }

    /**
     * The small web pages the app shows: a product's or flow's facts, a borrower's documents,
     * the gateway's return page, a bond transfer's agreement. Null for an unknown page.
     */
    String webPage(String path, Map<String, String> q) {
        String key = q.getOrDefault("uuid", q.get("id"));
        switch (path) {
            case "app/h5/borrow_info.html": {
                JsonObject p = productView(find(products, key));
                return html(str(p, "name"), "年化利率：" + str(p, "apr") + "%", "借款金额：" + str(p, "amount") + "元",
                        "期限：" + str(p, "timeLimit") + ("0".equals(str(p, "timeType")) ? "个月" : "天"), "还款方式：" + repayText(p),
                        "剩余可投：" + plain(num(p, "remainAmount")) + "元", "投资人数：" + str(p, "tenderTimes"));
            }
            case "app/h5/flow_info.html": {
                JsonObject f = flowView(find(flows, key));
                return html(str(f, "name"), "年化利率：" + str(f, "apr") + "%", "总额：" + str(f, "amount") + "元",
                        "已售：" + Math.round(num(f, "scales") * 100) + "%");
            }
            case "app/h5/borrow_uploads.html": {
                List<String> rows = new ArrayList<>();
                rows.add("借款项目：" + str(find(loans(), key), "name"));
                catalogue.getAsJsonArray("uploads").forEach(e -> rows.add(e.getAsString() + "：已审核"));
                return html("借款资料", rows.toArray(new String[0]));
            }
            case "bond/bondSellProtocolPreview.html": {
                JsonObject sale = new JsonParser().parse(q.getOrDefault("params", "{}")).getAsJsonObject();
                return html("转让协议", "转让债权：" + str(find(products, str(sale, "id")), "name"), "转让金额：" + plain(num(sale, "bond_money")) + "元",
                        "折让率：" + String.format("%.2f%%", num(sale, "bond_apr")), "转让人同意按上述金额与折让率转让该债权。");
            }
            case "app/pay/return.html":
                return html("true".equals(q.get("paid")) ? "支付成功" : "支付未完成");
            default:
                return null;
        }
    }

    private static String html(String title, String... rows) {
        StringBuilder s = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(title).append("</title></head><body><h3>")
                .append(title).append("</h3>");
        for (String row : rows) {
            s.append("<p>").append(row).append("</p>");
        }
        return s.append("</body></html>").toString();
    }

    private JsonObject productView(JsonObject p) {
        JsonObject v = p.deepCopy();
        double amount = num(p, "amount"), remain = remain(p);
        long count = tenders.stream().filter(t -> !t.has("bond") && str(t, "product").equals(str(p, "uuid"))).count();
        v.addProperty("remainAmount", remain);
        v.addProperty("progress", r2((amount - remain) * 100 / amount));
        v.addProperty("tenderTimes", count);
        v.addProperty("investCount", count);
        v.addProperty("status", remain > 0 ? "2" : "3");
        v.addProperty("canTender", remain > 0);
        v.addProperty("timeToStart", 0);
        return v;
    }

    /**
     * Every product a borrower stands behind: the financing products, then the flows.
     */
    private List<JsonObject> loans() {
        List<JsonObject> all = new ArrayList<>(products);
        all.addAll(flows);
        return all;
    }

    private JsonObject flowView(JsonObject f) {
        JsonObject v = f.deepCopy();
        v.addProperty("id", Long.parseLong(str(f, "id")));
        v.addProperty("remainAmount", flowRemain(f));
        v.addProperty("scales", (num(f, "amount") - flowRemain(f)) / num(f, "amount"));
        return v;
    }

    private JsonObject bondView(JsonObject b) {
        JsonObject p = find(products, str(b, "product")), v = new JsonObject();
        double amount = num(b, "amount"), sold = num(b, "sold");
        int days = remainDays(p);
        v.add("id", b.get("id"));
        v.add("uuid", b.get("uuid"));
        v.addProperty("name", str(p, "name") + "转让");
        v.add("borrowId", p.get("id"));
        v.addProperty("progress", r2(sold * 100 / amount));
        v.add("apr", p.get("apr"));
        v.addProperty("remainDays", days);
        v.addProperty("amount", amount);
        v.addProperty("remainAmount", amount - sold);
        v.addProperty("allInterest", r2(amount * num(p, "apr") / 100 * days / 365));
        v.addProperty("minBondMoney", Math.min(num(catalogue, "minBondMoney"), amount - sold));
        v.add("borrowRepayType", p.get("repayType"));
        v.add("bondApr", b.get("bondApr"));
        return v;
    }

    /**
     * A bond as its seller sees it, on sale or sold.
     */
    private JsonObject sellerView(JsonObject b) {
        JsonObject p = find(products, str(b, "product")), v = new JsonObject();
        double transfer = r2(num(b, "sold") * (1 - num(b, "bondApr") / 100));
        v.add("id", b.get("id"));
        v.add("uuid", b.get("uuid"));
        v.addProperty("name", str(p, "name") + "转让");
        v.addProperty("expired", 1);
        v.add("amount", b.get("amount"));
        v.addProperty("transfer", transfer);
        v.addProperty("manageFee", r2(transfer * num(catalogue, "bondFeeRate")));
        v.add("apr", p.get("apr"));
        v.add("addTime", b.get("addTime"));
        long added = (long) num(p, "addTime");
        v.addProperty("nextRepayTime", added + ((System.currentTimeMillis() - added) / (30 * DAY) + 1) * 30 * DAY);
        return v;
    }

    private Object sellerList(Req r, String status) {
        String phone = str(user(r), "phone");
        return page(newest(bonds, b -> str(b, "phone").equals(phone) && str(b, "status").equals(status)).map(this::sellerView), r);
    }

    /**
     * One row of a record list: who (masked), how much, when.
     */
    private JsonObject investorView(JsonObject t) {
        JsonObject v = new JsonObject();
        v.addProperty("userName", mask(str(t, "phone")));
        v.add("money", t.get("money"));
        v.add("addTime", t.get("addTime"));
        return v;
    }

    /**
     * The user's own investments, or the bonds the user bought, newest first: product, amount,
     * time and status, with the id their detail takes.
     */
    private Object ownTenders(Req r, boolean bought) {
        String phone = str(user(r), "phone");
        return page(newest(tenders, t -> str(t, "phone").equals(phone) && t.has("bond") == bought).map(t -> {
            JsonObject p = find(products, str(t, "product")), v = investorView(t);
            v.add("id", t.get("id"));
            v.addProperty("name", str(p, "name") + (bought ? "转让" : ""));
            v.addProperty("statusStr", bought ? "持有中" : remain(p) <= 0 ? "还款中" : "投标中");
            return v;
        }), r);
    }

    private Object moneyRecords(Req r, String type) {
        String phone = str(user(r), "phone");
        return page(newest(records, m -> str(m, "phone").equals(phone) && str(m, "kind").equals(type)), r);
    }

    /**
     * The part of a payment's answer that comes from the user: balance, pay password, session.
     */
    private JsonObject payment(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("useMoney", num(u, "balance"));
        o.add("hasSetPayPwd", u.get("payPwd"));
        o.add("authorize", u.get("realName"));
        o.addProperty("authorizeType", "1");
        o.addProperty("sessionId", open(sessions, str(u, "phone")));
        return o;
    }

    private JsonObject addUser(JsonObject u) {
        u.addProperty("userId", newId());
        for (String key : new String[]{"realName", "payPwd", "claimed"}) {
            u.addProperty(key, u.has(key) && u.get(key).getAsBoolean());
        }
        u.addProperty("balance", u.has("balance") ? num(u, "balance") : 0);
        u.addProperty("cashed", 0);
        for (String key : new String[]{"cards", "coupons", "upRates", "experiences"}) {
            if (!u.has(key)) {
                u.add(key, new JsonArray());
            }
            for (JsonElement e : array(u, key)) {
                e.getAsJsonObject().addProperty(key.equals("cards") ? "logoPicUrl" : "id", key.equals("cards") ? base + "app/img/bank.png" : newId());
            }
        }
        users.put(str(u, "phone"), u);
        return u;
    }

    private JsonObject login(JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("userId", u.get("userId"));
        o.addProperty("oauthToken", open(tokens, str(u, "phone")));
        o.addProperty("refreshToken", open(refreshTokens, str(u, "phone")));
        return o;
    }

    private JsonObject user(Req r) {
        JsonObject u = r.token == null ? null : users.get(tokens.get(r.token));
        if (u == null) {
            throw new Refused(401, "请先登录");
        }
        return u;
    }

    private JsonObject account(String phone) {
        JsonObject u = phone == null ? null : users.get(phone);
        if (u == null) {
            throw refuse("该手机号未注册");
        }
        return u;
    }

    private static JsonObject realNamed(JsonObject u) {
        if (!u.get("realName").getAsBoolean()) {
            throw refuse("请先通过实名认证");
        }
        return u;
    }

    private String sendCode(String phone) {
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return "验证码已发送至" + mask(phone);
    }

    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            throw refuse("验证码错误");
        }
    }

    /**
     * A new random key in the given table, naming the phone's user.
     */
    private static String open(Map<String, String> table, String phone) {
        String key = UUID.randomUUID().toString().replace("-", "");
        table.put(key, phone);
        return key;
    }

    private JsonObject tender(JsonObject u, JsonObject p, double money, String bond, long time) {
        JsonObject t = record(u, "tender", str(p, "uuid"), money, time);
        t.addProperty("sold", 0);
        if (bond != null) {
            t.addProperty("bond", bond);
        }
        tenders.add(t);
        return t;
    }

    private void addBond(JsonObject u, JsonObject t, double money, double apr, long time) {
        JsonObject b = record(u, "bond", str(t, "product"), money, time);
        b.addProperty("uuid", "bond" + str(b, "id"));
        b.add("tender", t.get("id"));
        b.addProperty("amount", money);
        b.addProperty("sold", 0);
        b.addProperty("bondApr", apr);
        b.addProperty("status", "selling");
        bonds.add(b);
    }

    /**
     * A new entry of the books: whose, what kind, which product, how much, when.
     */
    private JsonObject record(JsonObject u, String kind, String product, double money, long time) {
        JsonObject o = new JsonObject();
        o.addProperty("id", newId());
        o.addProperty("kind", kind);
        o.add("phone", u.get("phone"));
        o.addProperty("product", product);
        o.addProperty("money", money);
        o.addProperty("addTime", time);
        return o;
    }

    /**
     * Commission the user earned from an invited friend.
     */
    private void friend(JsonObject u, String phone, double money, long time) {
        JsonObject c = record(u, "friend", null, money, time);
        c.addProperty("friend", mask(phone));
        commissions.add(c);
    }

    private JsonObject ownTender(JsonObject u, String id) {
        JsonObject t = find(tenders, id);
        if (!str(t, "phone").equals(str(u, "phone"))) {
            throw refuse("找不到该投资");
        }
        return t;
    }

    private boolean saleable(JsonObject t) {
        return holding(t) > 0 && bonds.stream().noneMatch(b -> str(b, "tender").equals(str(t, "id")) && str(b, "status").equals("selling"));
    }

    private static double holding(JsonObject t) {
        return num(t, "money") - num(t, "sold");
    }

    private double remain(JsonObject p) {
        return r2(num(p, "amount") - tenders.stream().filter(t -> !t.has("bond") && str(t, "product").equals(str(p, "uuid")))
                .mapToDouble(t -> num(t, "money")).sum());
    }

    private double flowRemain(JsonObject f) {
        return r2(num(f, "amount") - flowTenders.stream().filter(t -> str(t, "product").equals(str(f, "uuid"))).mapToDouble(t -> num(t, "money")).sum());
    }

    private double commission(JsonObject u) {
        return r2(commissions.stream().filter(c -> str(c, "phone").equals(str(u, "phone"))).mapToDouble(c -> num(c, "money")).sum() - num(u, "cashed"));
    }

    private void add(JsonObject u, double money) {
        double balance = r2(num(u, "balance") + money);
        if (balance < 0) {
            throw refuse("账户余额不足");
        }
        u.addProperty("balance", balance);
    }

    private JsonObject take(JsonObject u, String key, String id) {
        JsonArray list = array(u, key);
        for (int i = 0; i < list.size(); i++) {
            if (str(list.get(i).getAsJsonObject(), "id").equals(id)) {
                return list.remove(i).getAsJsonObject();
            }
        }
        throw refuse("该券不可用");
    }

    private int termDays(JsonObject p) {
        return Integer.parseInt(str(p, "timeLimit")) * ("0".equals(str(p, "timeType")) ? 30 : 1);
    }

    private int remainDays(JsonObject p) {
        return (int) Math.max(1, termDays(p) - (System.currentTimeMillis() - num(p, "addTime")) / DAY);
    }

    private long dueTime(JsonObject p) {
        return (long) num(p, "addTime") + termDays(p) * DAY;
    }

    private String repayText(JsonObject p) {
        return str(catalogue.getAsJsonObject("repayTypes"), str(p, "repayType"));
    }

    private JsonObject page(Stream<JsonObject> rows, Req r) {
        List<JsonObject> all = rows.collect(Collectors.toList());
        int page = Math.max(1, (int) r.num("page"));
        JsonObject o = new JsonObject();
        o.add("list", toArray(all.stream().skip((page - 1L) * PAGE).limit(PAGE)));
        o.addProperty("page", page);
        o.addProperty("totalPage", (all.size() + PAGE - 1) / PAGE);
        return o;
    }

    private static Stream<JsonObject> newest(List<JsonObject> list, Predicate<JsonObject> filter) {
        return list.stream().filter(filter).sorted(Comparator.comparingLong((JsonObject o) -> o.get("addTime").getAsLong()).reversed());
    }

    private static JsonArray toArray(Stream<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static JsonObject find(List<JsonObject> list, String... keys) {
        for (JsonObject o : list) {
            for (String key : keys) {
                if (key != null && (key.equals(str(o, "id")) || key.equals(str(o, "uuid")))) {
                    return o;
                }
            }
        }
        throw refuse("找不到该项目");
    }

    private String newId() {
        return String.valueOf(++lastId);
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        return o.get(key).getAsDouble();
    }

    private static double r2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /**
     * An amount as people write it: 100 rather than 100.0.
     */
    private static String plain(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    private static String mask(String phone) {
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private static String decode(String base64) {
        return new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
    }

    private static Refused refuse(String msg) {
        return new Refused(1, msg);
    }
}
