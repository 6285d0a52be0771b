/*
 * Holds a user's id, name and token. With no setters or constructor, the fields come from
 * deserialization, and UserSession keeps the result.
 */
package zjdr.vip.model.common;

/**
 * token is filled by login only.
 */
public final class UserInfoModel {
    private int id;
    private String username;
    private String token;

    public final int getId() {
        return this.id;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getToken() {
        return this.token;
    }
}
