/*
 * Shows the signed-in user's profile and starts its edit screens. On each resume, show() picks the
 * parent rows or the staff rows from the stored identity type and fills them from the local
 * database. Parents see name, phone, head image and their relation to the current child. Staff see
 * name, phone, head image, their classes, and their school with their positions. Edits come back
 * through onActivityResult. A picked photo is uploaded and then saved as the head image, and a new
 * relation is patched. Each success updates the local database and calls show() again.
 */
package com.obtario.school.teacher.activity.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.ImagePickerActivity;
import com.obtario.school.teacher.activity.city.CityActivity;
import com.obtario.school.teacher.activity.relativemanage.RelativeShipShow;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.dao.user.ClazzInfo;
import com.obtario.school.teacher.dao.user.KinShip;
import com.obtario.school.teacher.dao.user.ParentInfo;
import com.obtario.school.teacher.dao.user.ParentInfoDao;
import com.obtario.school.teacher.dao.user.Position;
import com.obtario.school.teacher.dao.user.SchoolInfo;
import com.obtario.school.teacher.dao.user.StaffInfo;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.module.MeModel;
import com.obtario.school.teacher.module.UploadModule;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * My profile: the parent rows or the staff rows by the current identity, with the head image, the
 * name (parent), the relation to the current child and the city, each editable from its row.
 */
public class MyInforActivity extends BaseActivity {
    /**
     * Request code for RelativeShipShow, kept apart from the gallery code so onActivityResult can
     * tell the two results apart.
     */
    private static final int REQUEST_RELATIVE = 4;
    ImageView ivMyInfoHeader;
    TextView typeMama;
    CustomToolbar toolbar;
    Button btChangePhoto;
    RelativeLayout rlRoot;
    TextView tvParentPhone;
    TextView tvStaffPhone;
    TextView tvUsername;
    TextView tvMyinfoRelative;
    LinearLayout llParentPhone;
    RelativeLayout rlStaffPhone;
    TextView tvParentName;
    RelativeLayout rlParentName;
    TextView tvTeacherUsername;
    RelativeLayout rlStaffName;
    RelativeLayout rlParentRelative;
    TextView tvStaffDepartment;
    RelativeLayout rlStaffDepartment;
    TextView tvMyinfoLocation;
    TextView tvCity;
    RelativeLayout rlMyinfoLocation;
    TextView staffPosition;
    RelativeLayout rlMyinfoUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_infor);
        ButterKnife.bind(this);
        toolbar.setCustomTitle("我的资料");
        closeOnNavigation(toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing in onResume also picks up changes made in ChangeName and CityActivity, which
        // are not started for a result.
        show();
    }

    private void show() {
        boolean parent = PrefUtils.TYPE_PARENT.equals(PrefUtils.getType());
        // Only one of these two row groups is visible at a time: parent rows when the type is
        // parent, staff rows otherwise.
        View[] parentRows = {rlParentName, llParentPhone, rlParentRelative};
        View[] staffRows = {rlStaffName, rlStaffPhone, rlStaffDepartment, rlMyinfoUnit};
        for (View row : parentRows) {
            row.setVisibility(parent ? View.VISIBLE : View.GONE);
        }
        for (View row : staffRows) {
            row.setVisibility(parent ? View.GONE : View.VISIBLE);
        }
        tvCity.setText(PrefUtils.getRegionName());
        // The staff record is loaded on both paths but used only when the type is not parent.
        StaffInfo staff = DbUtil.getStaffInfo();
        if (parent) {
            List<ParentInfo> parents = DbUtil.getUserDaoSession().getParentInfoDao().queryBuilder()
                    .where(ParentInfoDao.Properties.ParentId.eq(PrefUtils.getParentId())).list();
            List<KinShip> kinShips = DbUtil.getPrimary(PrefUtils.getParentId(), PrefUtils.getCurStudentId());
            // With no primary kinship for this parent and the current child, the relation shows as
            // an empty string.
            String relation = kinShips.isEmpty() ? "" : kinShips.get(0).getRelation();
            tvMyinfoRelative.setText(relation);
            // typeMama shows the relation for a parent and the joined positions for staff.
            typeMama.setText(relation);
            // If the parent row is missing, the name, phone and head image keep whatever they
            // showed before.
            if (!parents.isEmpty()) {
                showPerson(parents.get(0).getName(), parents.get(0).getPhone(), parents.get(0).getHeadImg());
            }
        } else if (staff != null) {
            showPerson(staff.getName(), staff.getPhone(), staff.getHeadImg());
            List<String> classes = new ArrayList<>();
            for (ClazzInfo clazz : DbUtil.getClazz()) {
                // Only classes whose owner equals DbUtil.OWNER_STAFF go into the department text.
                if (DbUtil.OWNER_STAFF.equals(clazz.getOwner())) {
                    classes.add(clazz.getName());
                }
            }
            tvStaffDepartment.setText(join(classes));
            List<String> positions = new ArrayList<>();
            for (Position position : DbUtil.getUserDaoSession().getPositionDao().loadAll()) {
                // Empty position codes are skipped, so they add no stray separator.
                if (!position.getPosition().isEmpty()) {
                    // The code is looked up as a string resource named "position_" + code.
                    // getIdentifier returns 0 when there is none, and then the raw code is shown.
                    int name = getResources().getIdentifier("position_" + position.getPosition(), "string", getPackageName());
                    positions.add(name == 0 ? position.getPosition() : getString(name));
                }
            }
            SchoolInfo school = DbUtil.getSchoolInfo(staff.getSchoolId());
            // The school name and a space come before the positions. For example, school "S" with
            // positions "a" and "b" gives "S a、b"; with no school record it gives "a、b".
            staffPosition.setText((school == null ? "" : school.getName() + " ") + join(positions));
            typeMama.setText(join(positions));
        }
    }

    /**
     * The name and phone go into both the parent and the staff fields; only the group that show()
     * made visible is seen.
     */
    private void showPerson(String name, String phone, String headImg) {
        tvUsername.setText(name);
        tvParentName.setText(name);
        tvTeacherUsername.setText(name);
        tvParentPhone.setText(phone);
        tvStaffPhone.setText(phone);
        Glide.with(this).load(headImg).placeholder(R.drawable.shape_placeholder).into(ivMyInfoHeader);
    }

    /**
     * Joins the parts with "、" between them. For example, "a", "b", "c" gives "a、b、c", and an
     * empty list gives "".
     */
    private static String join(List<String> parts) {
        StringBuilder out = new StringBuilder();
        for (String part : parts) {
            out.append(out.length() == 0 ? "" : "、").append(part);
        }
        return out.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks and relation choices change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == Configs.SystemPicture.PHOTO_REQUEST_GALLERY) {
            // Only the first picked image is used, since changePhoto asks the picker for a single
            // image. Its URL string is parsed, uploaded, and the upload result is passed on as the
            // new head URL.
            Uri image = Uri.parse(data.getStringArrayListExtra(ImagePickerActivity.EXTRA_IMAGES).get(0));
            UploadModule.getInstance().upload(this, image, new UiCallBack(this) {
                @Override
                protected void onResult(String msg, Object url) {
                    saveHeader((String) url);
                }
            });
        } else if (requestCode == REQUEST_RELATIVE) {
            final String member = data.getStringExtra("member");
            // The relation edited is the first primary kinship of the current parent and child,
            // the same one show() displays.
            final KinShip kinShip = DbUtil.getPrimary(PrefUtils.getParentId(), PrefUtils.getCurStudentId()).get(0);
            MeModel.getInstance().patchRelative(kinShip.getKinshipId(), member, new UiCallBack(this) {
                @Override
                protected void onResult(String msg, Object nothing) {
                    // The local database takes the new relation only after the server accepts it.
                    // show() then redraws both the relation and typeMama.
                    DbUtil.updateRelation(kinShip.getKinshipId(), member);
                    show();
                }
            });
        }
    }

    private void saveHeader(final String url) {
        // The identity type is read once, so the request and the local update after it both go to
        // the same kind of record.
        final boolean parent = PrefUtils.TYPE_PARENT.equals(PrefUtils.getType());
        ICallBack saved = new UiCallBack(this) {
            @Override
            protected void onResult(String msg, Object nothing) {
                if (parent) {
                    DbUtil.updateParentHeader(PrefUtils.getParentId(), url);
                } else {
                    DbUtil.updateStaffHeader(PrefUtils.getStaffId(), url);
                }
                toast("头像已更新");
                show();
            }
        };
        // Parents patch their parent record by parent id, and everyone else patches a staff record
        // by staff id.
        if (parent) {
            MeModel.getInstance().patchParentInfoHeader(PrefUtils.getParentId(), url, saved);
        } else {
            MeModel.getInstance().patchStaffInfoHeader(PrefUtils.getStaffId(), url, saved);
        }
    }

    /**
     * The picker runs in single-image mode under PHOTO_REQUEST_GALLERY, the code onActivityResult
     * checks for.
     */
    void changePhoto(View view) {
        startActivityForResult(new Intent(this, ImagePickerActivity.class).putExtra("multiple", false),
                Configs.SystemPicture.PHOTO_REQUEST_GALLERY);
    }

    void showName() {
        // The currently shown parent name becomes ChangeName's prefill.
        startActivity(new Intent(this, ChangeName.class).putExtra("name", tvParentName.getText().toString()));
    }

    void showRelative() {
        startActivityForResult(new Intent(this, RelativeShipShow.class), REQUEST_RELATIVE);
    }

    void setArea(View view) {
        // Started without a result; the city text is refreshed from preferences when this screen
        // resumes.
        startActivity(new Intent(this, CityActivity.class));
    }
}
