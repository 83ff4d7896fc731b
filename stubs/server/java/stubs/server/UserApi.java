// Stand-in for the app's backend: login and account endpoints (SMS codes, SMS / one-click / WeChat
// login, phone binding with merge or switch, profile, account deletion, area codes).
package stubs.server;

import java.util.Map;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Handler;
import stubs.server.Store.User;

final class UserApi {
    /** The one-click login stand-in hands the app exactly this prefix followed by the phone number. */
    static final String ONE_LOGIN_PREFIX = "onelogin:";

    private final Store s;

    UserApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Handler> r) {
        r.put("POST user/api/auth/sendSmsByRegion", q -> {
            s.sendSms("login", q.need("areaCode"), q.need("phone"));
            return Store.o("title", "验证码已发送");
        });
        r.put("POST user/api/auth/smsLoginWithWechat", q -> {
            String area = q.need("areaCode"), phone = q.need("phone");
            s.checkSms("login", area, phone, q.need("smsCode"));
            return loginPhone(area, phone);
        });
        r.put("POST user/api/auth/oneClickLogin", q -> {
            String t = q.need("accessToken");
            // In a real one-click login the server trades the access token with the carrier's
            // service for the number; this stub reads the phone from the token text itself,
            // refuses any token without the prefix or with a tail that is not 5 to 15 digits, and
            // always logs in under area code 86.
            String phone = t.startsWith(ONE_LOGIN_PREFIX) ? t.substring(ONE_LOGIN_PREFIX.length()) : "";
            if (!phone.matches("\\d{5,15}")) throw new ApiError(400, "一键登录失败，请使用验证码登录");
            return loginPhone("86", phone);
        });
        r.put("POST user/api/auth/appWechatLogin", q -> {
            // The auth code stands for the WeChat account it was issued for.
            String openId = q.need("code");
            // In WeChat's real app login the server trades the one-time code with WeChat for an
            // openid, so one account gets a new code each time; this stub keys accounts by the
            // code itself.
            for (User u : s.users.values()) {
                if (openId.equals(u.wechat)) return s.loginBean(u, false);
            }
            return s.loginBean(s.newUser("86", null, openId), true);
        });
        r.put("POST user/api/user/sendBindPhoneSms", q -> {
            q.user();
            s.sendSms("bind", q.need("areaCode"), q.need("phone"));
            return Store.o("title", "验证码已发送");
        });
        r.put("POST user/api/user/bindPhone", q -> {
            User u = q.user();
            String area = q.need("areaCode"), phone = q.need("phone");
            s.checkSms("bind", area, phone, q.need("smsCode"));
            User owner = s.userByPhone(area, phone);
            if (owner == u) throw new ApiError(400, "已绑定该手机号");
            if (owner != null) {
                u.verifiedBind = area + "|" + phone;
                return Store.o("type", u.phone == null ? "mergeUser" : "switchPhoneLogin");
            }
            u.areaCode = area;
            u.phone = phone;
            u.promoter |= s.seed.promoterPhones.contains(phone);
            return s.loginBean(u, false);
        });
        r.put("POST user/api/user/mergeUser", q -> {
            User u = q.user();
            User owner = verifiedOwner(u, q.need("areaCode"), q.need("phone"));
            if (u.phone != null) throw new ApiError(400, "当前账号已绑定手机号，无法合并");
            owner.wechat = u.wechat;
            owner.purchases.addAll(u.purchases);
            u.progress.forEach(owner.progress::putIfAbsent);
            owner.completed.addAll(u.completed);
            owner.lastEp.putAll(u.lastEp);
            u.favs.forEach(owner.favs::putIfAbsent);
            owner.logs.addAll(u.logs);
            u.signs.forEach(owner.signs::putIfAbsent);
            owner.ledger.addAll(u.ledger);
            owner.integral += u.integral;
            s.orders.values().forEach(o -> {
                if (o.userId == u.id) o.userId = owner.id;
            });
            s.deleteUser(u);
            return s.loginBean(owner, false);
        });
        r.put("POST user/api/user/switchPhoneLogin", q -> {
            User u = q.user();
            User owner = verifiedOwner(u, q.need("areaCode"), q.need("phone"));
            return s.loginBean(owner, false);
        });
        r.put("GET user/api/user/detail", q -> s.userBean(q.user()));
        r.put("POST user/api/user/updateDetail", q -> {
            User u = q.user();
            String nickname = q.str("nickname", u.nickname);
            if (nickname.isBlank()) throw new ApiError(400, "昵称不能为空");
            String sex = q.str("sex", u.sex);
            if (!sex.matches("[012]?")) throw new ApiError(400, "性别不正确");
            u.nickname = nickname;
            u.sex = sex;
            u.avatar = q.str("avatar", u.avatar);
            u.birthday = q.str("birthday", u.birthday);
            return s.userBean(u);
        });
        r.put("GET user/api/user/deleteUser", q -> {
            s.deleteUser(q.user());
            return true;
        });
        r.put("GET app/api/region/list", q -> s.seed.regions);
        r.put("GET user/api/user/getServiceTeacher", q -> {
            User u = q.user();
            return Store.o("id", (int) u.id, "phone", s.seed.config.teacherPhone,
                    "nickname", s.seed.config.teacherNickname, "teacher", s.seed.config.teacherNickname,
                    "serviceTeacherId", 1, "isAddServiceTeacher", u.teacherAdded ? 1 : 0);
        });
    }

    private Object loginPhone(String area, String phone) {
        User u = s.userByPhone(area, phone);
        boolean isNew = u == null;
        if (isNew) u = s.newUser(area, phone, null);
        return s.loginBean(u, isNew);
    }

    /** The account that owns this phone, after the current user proved the phone with a bind code. */
    private User verifiedOwner(User u, String area, String phone) {
        if (!(area + "|" + phone).equals(u.verifiedBind)) throw new ApiError(400, "请先验证该手机号");
        User owner = s.userByPhone(area, phone);
        if (owner == null) throw new ApiError(400, "该手机号未注册");
        u.verifiedBind = null;
        return owner;
    }
}
