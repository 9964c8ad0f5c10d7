// Stand-in replacement of the app's backend, which can't be had: the server's in-memory state.
// Non-transient fields are the wire keys (Gson, default naming, nulls left out); transient
// fields stay on the server.
package backend;

import java.util.*;

final class Model {
    private Model() {}

    static int now() { return (int) (System.currentTimeMillis() / 1000); }

    /** A registered account; serialised as the M6 user reply. */
    static final class User {
        String id, email, cellPhone, firstName, lastName, birthDay, region, city, userPromoCode;
        Integer sex;
        List<Done> completedLessons = new ArrayList<>();
        LinkedHashMap<String, String> significatorCards = new LinkedHashMap<>();

        transient byte[] salt, hash;
        transient String referrerId;
        transient int balance, createdAt, oneRewards, fifthRewards, historySeq;
        transient List<HistoryRow> history = new ArrayList<>();
        transient LinkedHashMap<String, UserProduct> products = new LinkedHashMap<>();
        transient LinkedHashMap<String, Client> clients = new LinkedHashMap<>();
        transient LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
        transient LinkedHashMap<String, SavedSpread> spreads = new LinkedHashMap<>();
        /** Paid subscriptions; only a real payment provider could fill this, so it stays empty. */
        transient Map<String, Sub> subscriptions = new HashMap<>();
    }

    static final class Done {
        int number; String uuid;
        Done(int number, String uuid) { this.number = number; this.uuid = uuid; }
    }

    static final class HistoryRow {
        String date, eventId; int sum;
        transient String id;
    }

    static final class UserProduct {
        String productId; int amount; List<String> available; Current nonConsumableProductData;
        UserProduct(String productId, int amount) { this.productId = productId; this.amount = amount; }
    }

    static final class Current {
        String current;
        Current(String current) { this.current = current; }
    }

    /** A reader's client (M9-M12); both significator keys are sent, as the reply class is missing. */
    static final class Client {
        String id, email, firstName, lastName, cellPhone, city, region, birthDay;
        Integer sex;
        int updatedAt;
        Map<String, String> significatorCards, significators;
    }

    static final class Field {
        String id, name, clientId;
        int createdAt, updatedAt;
    }

    static final class SavedSpread {
        String id, spreadId, spreadCategory;
        int createdAt;
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        transient Set<String> fieldIds = new LinkedHashSet<>();
    }

    /** M19 reply item. */
    static final class FieldOut {
        String id, name, clientId; List<SavedSpread> schemas; int updatedAt;
        FieldOut(Field f, List<SavedSpread> schemas) {
            id = f.id; name = f.name; clientId = f.clientId; this.schemas = schemas; updatedAt = f.updatedAt;
        }
    }

    static final class Sub {
        String paymentId; int expires; boolean nextPaymentCancel;
    }

    static final class RefreshToken {
        String userId; int expires; boolean revoked;
    }

    /** StatusResponse: {"code","message"}. */
    static final class Status {
        int code; String message;
        Status(int code, String message) { this.code = code; this.message = message; }
    }

    /** /api/product/add, /api/user/product/verify replies. */
    static final class Verify {
        String productId; Boolean verified; Integer expiresDateMs; Map<String, Object> additionalData;
        Verify(String productId, boolean verified) { this.productId = productId; this.verified = verified; }
    }
}
