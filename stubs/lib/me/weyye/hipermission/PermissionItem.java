// Stand-in for the HiPermission library (not served by any registry): one permission to ask for.
package me.weyye.hipermission;

public class PermissionItem {
    public final String permission;

    public PermissionItem(String permission) {
        this.permission = permission;
    }

    /** The name and icon were shown by the library's dialog; this stand-in shows none. */
    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        this(permission);
    }
}
