/*
 * Builds the home screen banners. It draws rows from each of the five content models through
 * ModelQuery.queryRandom and turns the first row of each into a Banner with a fixed per-category
 * image. It then returns the five banners in shuffled order. The list is never null, so BaseTask
 * always reports it as a success, even when every banner is empty.
 */
package com.drarimex.apps.ayurcare.tasks;

import android.content.Context;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.bean.Banner;
import com.drarimex.apps.ayurcare.database.models.AyurCure;
import com.drarimex.apps.ayurcare.database.models.AyurDiet;
import com.drarimex.apps.ayurcare.database.models.AyurPlants;
import com.drarimex.apps.ayurcare.database.models.AyurSlim;
import com.drarimex.apps.ayurcare.database.models.BeautyTips;
import com.drarimex.apps.ayurcare.database.query.ModelQuery;
import com.drarimex.apps.ayurcare.tasks.base.BaseTask;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;
import com.drarimex.apps.ayurcare.util2.AppUtils;

import java.util.ArrayList;
import java.util.Collections;

public class HomeContentTask extends BaseTask {

    public HomeContentTask(Context context, TaskCallback callback) {
        super(context, callback);
    }


    @Override
    protected Object runInBackground(Void... voids) {

        // Each query requests the same columns as that model's detail query in its list task, so a
        // banner has the description and title it needs.
        ArrayList<AyurCure> ayurCureArrayList = (ArrayList<AyurCure>) ModelQuery.queryRandom(AyurCure.class, new String[]{"descriptionAyurCure", "titleAyurCure", "imgAyurCure", "idAyurCure"});
        ArrayList<BeautyTips> beautyTipsArrayList = (ArrayList<BeautyTips>) ModelQuery.queryRandom(BeautyTips.class, new String[]{"descriptionBeautyTips", "titleBeautyTips", "imgBeautyTips", "subTitleBeautyTips", "idBeautyTips"});
        ArrayList<AyurDiet> ayurDietArrayList = (ArrayList<AyurDiet>) ModelQuery.queryRandom(AyurDiet.class, new String[]{"descriptionAyurDiet", "titleAyurDiet", "imgAyurDiet", "idAyurDiet"});
        ArrayList<AyurSlim> ayurSlimArrayList = (ArrayList<AyurSlim>) ModelQuery.queryRandom(AyurSlim.class, new String[]{"idAyurSlim", "titleAyurSlimTips", "descriptionAyurSlimTips", "imgAyurSlimTips"});
        ArrayList<AyurPlants> ayurPlantsArrayList = (ArrayList<AyurPlants>) ModelQuery.queryRandom(AyurPlants.class, new String[]{"descriptionAyurPlants", "titleAyurPlants", "imgAyurPlants", "scientificTitleAyurPlants", "idAyurPlants"});


        ArrayList<Banner> bannerList = new ArrayList<>();

        // A banner is added per category even when its query gave nothing, so the list always
        // holds five entries.
        bannerList.add(buildBanner(ayurCureArrayList));
        bannerList.add(buildBanner(beautyTipsArrayList));
        bannerList.add(buildBanner(ayurDietArrayList));
        bannerList.add(buildBanner(ayurSlimArrayList));
        bannerList.add(buildBanner(ayurPlantsArrayList));

        // Shuffling changes which category appears first on each run.
        Collections.shuffle(bannerList);


        return bannerList;
    }

    // Builds a banner from the first entry of the list; an empty banner if there is none
    private Banner buildBanner(ArrayList<?> list) {

        // Starts empty so that a null or empty list still yields a Banner instead of a null entry.
        Banner banner = new Banner();

        if(list != null && !list.isEmpty()) {

            // Only the first row is used; later rows of the list are ignored.
            Object object = list.get(0);

            // The runtime type of that row picks the branch; a type matching none of them leaves
            // the banner empty.
            if (object instanceof AyurDiet) {

                AyurDiet ayurDiet = ((AyurDiet) object);
                banner.setDescription(ayurDiet.getDescriptionAyurDiet());
                // The image is a fixed string resource per category, passed through
                // AppUtils.getDriveUrl, not the row's own image column.
                String driveUrl = AppUtils.getDriveUrl(context.getString(R.string.ayur_diet_bnner_png));
                banner.setImageUrl(driveUrl);
                banner.setTitle(ayurDiet.getTitleAyurDiet());

            }
            else if (object instanceof AyurPlants) {

                AyurPlants ayurPlants = ((AyurPlants) object);
                banner.setDescription(ayurPlants.getDescriptionAyurPlants());
                String driveUrl = AppUtils.getDriveUrl(context.getString(R.string.ayur_plant_bnner_png));
                banner.setImageUrl(driveUrl);
                banner.setTitle(ayurPlants.getTitleAyurPlants());

            }
            else if (object instanceof AyurSlim) {

                AyurSlim ayurSlim = ((AyurSlim) object);
                banner.setDescription(ayurSlim.getDescriptionAyurSlimTips());
                String driveUrl = AppUtils.getDriveUrl(context.getString(R.string.ayur_slim_bnner_png));
                banner.setImageUrl(driveUrl);
                banner.setTitle(ayurSlim.getTitleAyurSlimTips());

            }
            else if (object instanceof AyurCure) {

                AyurCure ayurCure = ((AyurCure) object);
                banner.setDescription(ayurCure.getDescriptionAyurCure());
                String driveUrl = AppUtils.getDriveUrl(context.getString(R.string.ayur_cure_bnner_png));
                banner.setImageUrl(driveUrl);
                banner.setTitle(ayurCure.getTitleAyurCure());

            }

            else if (object instanceof BeautyTips) {

                BeautyTips beautyTips = ((BeautyTips) object);
                banner.setDescription(beautyTips.getDescriptionBeautyTips());
                String driveUrl = AppUtils.getDriveUrl(context.getString(R.string.ayur_beauty_bnner_png));
                banner.setImageUrl(driveUrl);
                banner.setTitle(beautyTips.getTitleBeautyTips());

            }

        }

        // For example, if the AyurSlim query returns no rows, none of the setters run on its
        // banner, yet it still takes a place in the shuffled list.
        return  banner;

    }
}
