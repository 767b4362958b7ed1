/*
 * Lists the entries of the manage screen, each with a title and a subtitle. The strings are looked
 * up once, when the enum class is initialized, and kept in the constants, so later resource
 * changes are not picked up.
 */
package com.seltara.superwifi.manage.model;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;

public enum ManageItem {
    ITEM_DOWNLOAD(ResourceUtils.getString(R.string.download_manage),
            ResourceUtils.getString(R.string.download_manage_desc)),
    ITEM_PACKAGE(ResourceUtils.getString(R.string.installed_package_manage),
            ResourceUtils.getString(R.string.installed_package_manage_desc)),
    ITEM_SPACE(ResourceUtils.getString(R.string.space_cleanup),
            ResourceUtils.getString(R.string.space_cleanup_desc));
    private String title;
    private String subTitle;

    ManageItem(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
