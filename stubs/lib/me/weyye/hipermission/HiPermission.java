// Stand-in for the HiPermission library (not served by any registry): asks the platform directly.
package me.weyye.hipermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Checks each permission and asks the activity for the missing ones, with no explanatory dialog
 * (title, msg and style are accepted and not shown).
 */
public class HiPermission {
    private final Context context;
    private List<PermissionItem> items = new ArrayList<>();

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public HiPermission title(String title) {
        return this;
    }

    public HiPermission msg(String msg) {
        return this;
    }

    public HiPermission style(int style) {
        return this;
    }

    public HiPermission permissions(List<PermissionItem> permissions) {
        items = permissions;
        return this;
    }

    public void checkMutiPermission(PermissionCallback callback) {
        String[] permissions = new String[items.size()];
        boolean granted = true;
        for (int i = 0; i < permissions.length; i++) {
            permissions[i] = items.get(i).permission;
            granted &= ContextCompat.checkSelfPermission(context, permissions[i]) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onFinish();
            return;
        }
        // The platform answers at once for the permissions already held, so all are asked for and
        // each answer keeps its position in the list.
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(new RequestFragment(permissions, callback), null)
                .commitAllowingStateLoss();
    }

    /** Headless fragment that holds the request until the platform answers. */
    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private PermissionCallback callback;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        public RequestFragment() {
        }

        RequestFragment(String[] permissions, PermissionCallback callback) {
            this.permissions = permissions;
            this.callback = callback;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Recreated by the system (rotation, process death) it has no caller left to answer.
            if (callback == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                launcher.launch(permissions);
            }
        }

        private void onResult(Map<String, Boolean> result) {
            boolean all = true;
            for (int i = 0; i < permissions.length; i++) {
                if (Boolean.TRUE.equals(result.get(permissions[i]))) {
                    callback.onGuarantee(permissions[i], i);
                } else {
                    all = false;
                    callback.onDeny(permissions[i], i);
                }
            }
            if (all) callback.onFinish();
            else callback.onClose();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
