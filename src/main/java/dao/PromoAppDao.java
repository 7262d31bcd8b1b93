package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quanefen.ads.model.PromoApp;

import java.util.List;

@Dao
public interface PromoAppDao {

    /** Promos for the start dialog; callers pass true. */
    @Query("SELECT * FROM PromoApp WHERE startPromo = :startPromo")
    List<PromoApp> getStartPromoApps(boolean startPromo);

    /** Promos for the corner icon; callers pass true. */
    @Query("SELECT * FROM PromoApp WHERE cornerPromo = :cornerPromo")
    List<PromoApp> getCornerPromoApps(boolean cornerPromo);

    /** A promo already stored under the same documentId is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PromoApp> promoApps);
}
