/*
 * Turns app model objects into rows for a Room insertion adapter. Room compiles the SQL from
 * createQuery() once and reuses it, and for each entity it calls bind(), which casts the entity by
 * kind and writes its fields to numbered parameters. An absent number or string becomes SQL NULL,
 * a Boolean wrapper becomes 1, 0 or NULL, and nested objects and lists are written as JSON text
 * through Gson. Every statement is INSERT OR REPLACE, so when a row clashes with an existing one
 * on a primary key or unique column, the old row is removed and the new one is written in its
 * place. A shared helper binds the TermElements columns for kind 0 and for any kind that bind()
 * does not handle.
 */
package app.database.adapters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.briroren.retailerloyalty.ui.contactUs.data.model.ContactElement;
import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementItems;
import com.briroren.retailerloyalty.ui.main.achievement.model.Events;
import com.briroren.retailerloyalty.ui.main.achievement.model.Footer;
import com.briroren.retailerloyalty.ui.main.achievement.model.Header;
import com.briroren.retailerloyalty.ui.main.achievement.model.ProgressResponse;
import com.briroren.retailerloyalty.ui.main.achievement.model.RowsData;
import com.briroren.retailerloyalty.ui.main.home.model.achievement.Dash_Achive_Events;
import com.briroren.retailerloyalty.ui.main.home.model.announcement.Questions;
import com.briroren.retailerloyalty.ui.main.home.model.notification.Data_json;
import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages;
import com.briroren.retailerloyalty.ui.main.home.model.notification.OfflineMessagesClicked;
import com.briroren.retailerloyalty.ui.main.passbook.model.Entries;
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermElements;

import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes one entity per row into the table picked by kind. Each bind call fills the Nth ? of the
 * SQL from createQuery(), so the column list in createQuery() and the bind positions in bind()
 * must stay in the same order. Kind 0 and every unrecognised kind both target TermElements.
 */
public final class EntityInsertAdapter
  extends EntityInsertionAdapter
{
  // Selects which entity table this adapter inserts into
  public final int kind;
  public final Object owner;
  
  /**
   * The kind must be one that both createQuery() and bind() handle. Kinds 0 to 8 have their own cases in
   * createQuery(), and any other value is treated as TermElements, so bind() will cast the object to
   * TermElements.
   */
  public EntityInsertAdapter(final Object owner, final RoomDatabase roomDatabase, final int kind) {
    // The superclass keeps the database so that it can compile createQuery() and reuse the
    // compiled statement across inserts.
    super(roomDatabase);
    this.kind = kind;
    this.owner = owner;
  }
  
  /**
   * Binds the seven TermElements parameters, elementId at 1 through isPrivacy at 7, following the
   * column order of the TermElements query. Both switch branches write the same values to the same
   * positions, so the result does not depend on which kind reaches this method.
   */
  public final void bindTermElements(final SupportSQLiteStatement supportSQLiteStatement, final TermElements termElements) {
    final int kind = this.kind;
    // Stays null and seeds value3 below, so a TermElements whose isPrivacy is null binds SQL NULL
    // at position 7.
    final Integer value = null;
    switch (kind) {
      default: {
        // Each nullable wrapper is checked before it is unboxed, because unboxing a null Integer
        // for bindLong would throw NullPointerException. An absent elementId is stored as NULL
        // instead.
        if (termElements.getElementId() == null) {
          supportSQLiteStatement.bindNull(1);
        }
        else {
          supportSQLiteStatement.bindLong(1, (long)termElements.getElementId());
        }
        if (termElements.getBody() == null) {
          supportSQLiteStatement.bindNull(2);
        }
        else {
          supportSQLiteStatement.bindString(2, termElements.getBody());
        }
        if (termElements.getHeading() == null) {
          supportSQLiteStatement.bindNull(3);
        }
        else {
          supportSQLiteStatement.bindString(3, termElements.getHeading());
        }
        if (termElements.getId() == null) {
          supportSQLiteStatement.bindNull(4);
        }
        else {
          supportSQLiteStatement.bindLong(4, (long)termElements.getId());
        }
        if (termElements.getOrder() == null) {
          supportSQLiteStatement.bindNull(5);
        }
        else {
          supportSQLiteStatement.bindLong(5, (long)termElements.getOrder());
        }
        // A Boolean wrapper maps to three states: null binds NULL, true binds 1 and false binds 0.
        // For example, isAboutTerm false puts 0 at position 6, which is the value the kind-0
        // DELETE in ClearTableStatement matches when 0 is bound to its parameter.
        final Boolean aboutTerm = termElements.isAboutTerm();
        Integer value2;
        if (aboutTerm == null) {
          value2 = null;
        }
        else if (termElements.isAboutTerm()) {
          value2 = 1;
        }
        else {
          value2 = 0;
        }
        if (value2 == null) {
          supportSQLiteStatement.bindNull(6);
        }
        else {
          supportSQLiteStatement.bindLong(6, (long)value2);
        }
        Integer value3 = value;
        if (termElements.isPrivacy() != null) {
          if (termElements.isPrivacy()) {
            value3 = 1;
          }
          else {
            value3 = 0;
          }
        }
        if (value3 == null) {
          supportSQLiteStatement.bindNull(7);
          break;
        }
        supportSQLiteStatement.bindLong(7, (long)value3);
        break;
      }
      // Binds the same seven positions as the default branch, but here the isPrivacy mapping has
      // its own explicit null case and does not start from value.
      case 0: {
        if (termElements.getElementId() == null) {
          supportSQLiteStatement.bindNull(1);
        }
        else {
          supportSQLiteStatement.bindLong(1, (long)termElements.getElementId());
        }
        if (termElements.getBody() == null) {
          supportSQLiteStatement.bindNull(2);
        }
        else {
          supportSQLiteStatement.bindString(2, termElements.getBody());
        }
        if (termElements.getHeading() == null) {
          supportSQLiteStatement.bindNull(3);
        }
        else {
          supportSQLiteStatement.bindString(3, termElements.getHeading());
        }
        if (termElements.getId() == null) {
          supportSQLiteStatement.bindNull(4);
        }
        else {
          supportSQLiteStatement.bindLong(4, (long)termElements.getId());
        }
        if (termElements.getOrder() == null) {
          supportSQLiteStatement.bindNull(5);
        }
        else {
          supportSQLiteStatement.bindLong(5, (long)termElements.getOrder());
        }
        final Boolean aboutTerm2 = termElements.isAboutTerm();
        Integer value4;
        if (aboutTerm2 == null) {
          value4 = null;
        }
        else if (termElements.isAboutTerm()) {
          value4 = 1;
        }
        else {
          value4 = 0;
        }
        if (value4 == null) {
          supportSQLiteStatement.bindNull(6);
        }
        else {
          supportSQLiteStatement.bindLong(6, (long)value4);
        }
        Integer value5;
        if (termElements.isPrivacy() == null) {
          value5 = null;
        }
        else if (termElements.isPrivacy()) {
          value5 = 1;
        }
        else {
          value5 = 0;
        }
        if (value5 == null) {
          supportSQLiteStatement.bindNull(7);
          // Either return or break ends the method here, since nothing follows the switch.
          return;
        }
        supportSQLiteStatement.bindLong(7, (long)value5);
        break;
      }
    }
  }
  
  // Returns the SQL of this statement
  @Override
  public final String createQuery() {
    // The number of columns in each column list equals the number of ? in that query and the
    // highest position bind() writes for that kind. For example, Entries and Messages each have 16
    // and ContactElement has 3.
    switch (this.kind) {
      default: {
        // Every name is quoted with backticks. This matters for order here and for desc in the
        // Questions query, because both are SQL keywords that would otherwise break parsing.
        return "INSERT OR REPLACE INTO `TermElements` (`elementId`,`body`,`heading`,`id`,`order`,`isAboutTerm`,`isPrivacy`) VALUES (?,?,?,?,?,?,?)";
      }
      case 8: {
        // nullif(?, 0) stores NULL when the bound ids is 0 and stores the value itself otherwise.
        // For example, ids 0 inserts NULL and ids 42 inserts 42. Kinds 3, 5 and 6 use the same
        // form on their first column.
        return "INSERT OR REPLACE INTO `Entries` (`ids`,`id`,`event_name`,`point`,`is_redeemed`,`is_expired`,`related_id`,`created_at`,`updated_at`,`user`,`event`,`sub_event`,`activation`,`date`,`longDate`,`page`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
      case 7: {
        return "INSERT OR REPLACE INTO `OfflineMessagesClicked` (`id`) VALUES (?)";
      }
      case 6: {
        return "INSERT OR REPLACE INTO `Messages` (`ids`,`id`,`data_json`,`is_read`,`is_notification`,`priority`,`android_channel_id`,`notification`,`data`,`created_at`,`updated_at`,`app`,`fromStatusBar`,`isClicked`,`next`,`page`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
      case 5: {
        return "INSERT OR REPLACE INTO `Dash_Achive_Events` (`id`,`name`,`max`,`achieved`) VALUES (nullif(?, 0),?,?,?)";
      }
      case 4: {
        return "INSERT OR REPLACE INTO `Questions` (`id`,`name`,`desc`,`header_img_url`,`img_url`,`active`,`priority`,`from_datetime`,`till_datetime`,`created_at`,`updated_at`,`have_link`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
      case 3: {
        // header, rowsData and footer receive the JSON text that bind() produces with Gson.
        // layout_type and category are integers, and they are the two columns that the kind-3
        // delete in ClearTableStatement matches on.
        return "INSERT OR REPLACE INTO `ProgressResponse` (`id`,`header`,`rowsData`,`footer`,`layout_type`,`category`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
      case 2: {
        return "INSERT OR REPLACE INTO `AchievementItems` (`id`,`name`,`createdAt`,`updatedAt`,`imageUrl`,`shotDesc`,`category`,`layoutType`,`events`,`is_unlocked`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
      case 1: {
        return "INSERT OR REPLACE INTO `ContactElement` (`id`,`header`,`value`) VALUES (?,?,?)";
      }
      case 0: {
        return "INSERT OR REPLACE INTO `TermElements` (`elementId`,`body`,`heading`,`id`,`order`,`isAboutTerm`,`isPrivacy`) VALUES (?,?,?,?,?,?,?)";
      }
    }
  }
  
  /**
   * Casts o to the entity class for this kind, so an object of the wrong type throws
   * ClassCastException. Positions start at 1 and follow the column list in createQuery().
   */
  @Override
  public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
    // Each case begins with its cast, so nothing is bound for an object of the wrong class.
    final int kind = this.kind;
    switch (kind) {
      case 8: {
        final Entries entries = (Entries)o;
        // ids is bound with no null check and then passes through nullif in the SQL, so a value of
        // 0 ends up as NULL in the row.
        supportSQLiteStatement.bindLong(1, (long)entries.getIds());
        if (entries.getId() == null) {
          supportSQLiteStatement.bindNull(2);
        }
        else {
          supportSQLiteStatement.bindLong(2, (long)entries.getId());
        }
        if (entries.getEvent_name() == null) {
          supportSQLiteStatement.bindNull(3);
        }
        else {
          supportSQLiteStatement.bindString(3, entries.getEvent_name());
        }
        if (entries.getPoint() == null) {
          supportSQLiteStatement.bindNull(4);
        }
        else {
          supportSQLiteStatement.bindLong(4, (long)entries.getPoint());
        }
        Integer value;
        // is_redeemed and is_expired follow the null, 1, 0 mapping. For example, true for
        // is_redeemed and null for is_expired store 1 at position 5 and NULL at position 6.
        if (entries.is_redeemed() == null) {
          value = null;
        }
        else if (entries.is_redeemed()) {
          value = 1;
        }
        else {
          value = 0;
        }
        if (value == null) {
          supportSQLiteStatement.bindNull(5);
        }
        else {
          supportSQLiteStatement.bindLong(5, (long)value);
        }
        Integer value2;
        if (entries.is_expired() == null) {
          value2 = null;
        }
        else if (entries.is_expired()) {
          value2 = 1;
        }
        else {
          value2 = 0;
        }
        if (value2 == null) {
          supportSQLiteStatement.bindNull(6);
        }
        else {
          supportSQLiteStatement.bindLong(6, (long)value2);
        }
        if (entries.getRelated_id() == null) {
          supportSQLiteStatement.bindNull(7);
        }
        else {
          supportSQLiteStatement.bindLong(7, (long)entries.getRelated_id());
        }
        if (entries.getCreated_at() == null) {
          supportSQLiteStatement.bindNull(8);
        }
        else {
          supportSQLiteStatement.bindString(8, entries.getCreated_at());
        }
        if (entries.getUpdated_at() == null) {
          supportSQLiteStatement.bindNull(9);
        }
        else {
          supportSQLiteStatement.bindString(9, entries.getUpdated_at());
        }
        if (entries.getUser() == null) {
          supportSQLiteStatement.bindNull(10);
        }
        else {
          supportSQLiteStatement.bindLong(10, (long)entries.getUser());
        }
        if (entries.getEvent() == null) {
          supportSQLiteStatement.bindNull(11);
        }
        else {
          supportSQLiteStatement.bindLong(11, (long)entries.getEvent());
        }
        if (entries.getSub_event() == null) {
          supportSQLiteStatement.bindNull(12);
        }
        else {
          supportSQLiteStatement.bindLong(12, (long)entries.getSub_event());
        }
        if (entries.getActivation() == null) {
          supportSQLiteStatement.bindNull(13);
        }
        else {
          supportSQLiteStatement.bindLong(13, (long)entries.getActivation());
        }
        if (entries.getDate() == null) {
          supportSQLiteStatement.bindNull(14);
        }
        else {
          supportSQLiteStatement.bindString(14, entries.getDate());
        }
        if (entries.getLongDate() == null) {
          supportSQLiteStatement.bindNull(15);
        }
        else {
          supportSQLiteStatement.bindLong(15, (long)entries.getLongDate());
        }
        if (entries.getPage() == null) {
          supportSQLiteStatement.bindNull(16);
          break;
        }
        supportSQLiteStatement.bindLong(16, (long)entries.getPage());
        break;
      }
      case 7: {
        final OfflineMessagesClicked offlineMessagesClicked = (OfflineMessagesClicked)o;
        if (offlineMessagesClicked.getId() == null) {
          supportSQLiteStatement.bindNull(1);
          break;
        }
        supportSQLiteStatement.bindLong(1, (long)offlineMessagesClicked.getId());
        break;
      }
      case 6: {
        final Messages messages = (Messages)o;
        // As with Entries, ids passes through nullif, so a message whose ids is 0 is written with
        // NULL in that column.
        supportSQLiteStatement.bindLong(1, (long)messages.getIds());
        if (messages.getId() == null) {
          supportSQLiteStatement.bindNull(2);
        }
        else {
          supportSQLiteStatement.bindLong(2, (long)messages.getId());
        }
        // Nested objects are stored as JSON text
        final Data_json dataJson = messages.getDataJson();
        // Gson writes a null Data_json as the text null, so column 3 then holds that string rather
        // than SQL NULL, while a non-null object becomes a JSON object string. The TypeToken fixes
        // the declared type that Gson serialises against.
        final String fromData_json = new Gson().toJson(dataJson, new TypeToken<Data_json>() {}.getType());
        if (fromData_json == null) {
          supportSQLiteStatement.bindNull(3);
        }
        else {
          supportSQLiteStatement.bindString(3, fromData_json);
        }
        Integer value3;
        if (messages.getIsRead() == null) {
          value3 = null;
        }
        else if (messages.getIsRead()) {
          value3 = 1;
        }
        else {
          value3 = 0;
        }
        if (value3 == null) {
          supportSQLiteStatement.bindNull(4);
        }
        else {
          supportSQLiteStatement.bindLong(4, (long)value3);
        }
        Integer value4;
        if (messages.getIsNotification() == null) {
          value4 = null;
        }
        else if (messages.getIsNotification()) {
          value4 = 1;
        }
        else {
          value4 = 0;
        }
        if (value4 == null) {
          supportSQLiteStatement.bindNull(5);
        }
        else {
          supportSQLiteStatement.bindLong(5, (long)value4);
        }
        if (messages.getPriority() == null) {
          supportSQLiteStatement.bindNull(6);
        }
        else {
          supportSQLiteStatement.bindString(6, messages.getPriority());
        }
        if (messages.getAndroidChannelId() == null) {
          supportSQLiteStatement.bindNull(7);
        }
        else {
          supportSQLiteStatement.bindString(7, messages.getAndroidChannelId());
        }
        if (messages.getNotification() == null) {
          supportSQLiteStatement.bindNull(8);
        }
        else {
          supportSQLiteStatement.bindString(8, messages.getNotification());
        }
        if (messages.getData() == null) {
          supportSQLiteStatement.bindNull(9);
        }
        else {
          supportSQLiteStatement.bindString(9, messages.getData());
        }
        if (messages.getCreatedAt() == null) {
          supportSQLiteStatement.bindNull(10);
        }
        else {
          supportSQLiteStatement.bindString(10, messages.getCreatedAt());
        }
        if (messages.getUpdatedAt() == null) {
          supportSQLiteStatement.bindNull(11);
        }
        else {
          supportSQLiteStatement.bindString(11, messages.getUpdatedAt());
        }
        if (messages.getApp() == null) {
          supportSQLiteStatement.bindNull(12);
        }
        else {
          supportSQLiteStatement.bindLong(12, (long)messages.getApp());
        }
        // fromStatusBar and isClicked are read as fields and bound as 1 or 0 with no NULL case.
        // For example, isClicked true writes 1 at position 14.
        supportSQLiteStatement.bindLong(13, (long)(messages.fromStatusBar ? 1 : 0));
        supportSQLiteStatement.bindLong(14, (long)(messages.isClicked ? 1 : 0));
        if (messages.getNext() == null) {
          supportSQLiteStatement.bindNull(15);
        }
        else {
          supportSQLiteStatement.bindString(15, messages.getNext());
        }
        if (messages.getPage() == null) {
          supportSQLiteStatement.bindNull(16);
          break;
        }
        supportSQLiteStatement.bindLong(16, (long)messages.getPage());
        break;
      }
      case 5: {
        final Dash_Achive_Events dash_Achive_Events = (Dash_Achive_Events)o;
        // id goes through nullif(?, 0), so an event whose id is 0 is inserted with NULL in that
        // column.
        supportSQLiteStatement.bindLong(1, (long)dash_Achive_Events.getId());
        if (dash_Achive_Events.getName() == null) {
          supportSQLiteStatement.bindNull(2);
        }
        else {
          supportSQLiteStatement.bindString(2, dash_Achive_Events.getName());
        }
        if (dash_Achive_Events.getMax() == null) {
          supportSQLiteStatement.bindNull(3);
        }
        else {
          supportSQLiteStatement.bindLong(3, (long)dash_Achive_Events.getMax());
        }
        if (dash_Achive_Events.getAchieved() == null) {
          supportSQLiteStatement.bindNull(4);
          break;
        }
        supportSQLiteStatement.bindLong(4, (long)dash_Achive_Events.getAchieved());
        break;
      }
      case 4: {
        final Questions questions = (Questions)o;
        // Unlike the nullif kinds, Questions binds id as given. An id of 0 is stored as 0, and
        // under OR REPLACE it replaces any existing row that clashes with it on a key.
        supportSQLiteStatement.bindLong(1, (long)questions.getId());
        if (questions.getName() == null) {
          supportSQLiteStatement.bindNull(2);
        }
        else {
          supportSQLiteStatement.bindString(2, questions.getName());
        }
        if (questions.getDesc() == null) {
          supportSQLiteStatement.bindNull(3);
        }
        else {
          supportSQLiteStatement.bindString(3, questions.getDesc());
        }
        if (questions.getHeaderImgUrl() == null) {
          supportSQLiteStatement.bindNull(4);
        }
        else {
          supportSQLiteStatement.bindString(4, questions.getHeaderImgUrl());
        }
        if (questions.getImgUrl() == null) {
          supportSQLiteStatement.bindNull(5);
        }
        else {
          supportSQLiteStatement.bindString(5, questions.getImgUrl());
        }
        Integer value5;
        if (questions.getActive() == null) {
          value5 = null;
        }
        else if (questions.getActive()) {
          value5 = 1;
        }
        else {
          value5 = 0;
        }
        if (value5 == null) {
          supportSQLiteStatement.bindNull(6);
        }
        else {
          supportSQLiteStatement.bindLong(6, (long)value5);
        }
        if (questions.getPriority() == null) {
          supportSQLiteStatement.bindNull(7);
        }
        else {
          supportSQLiteStatement.bindLong(7, (long)questions.getPriority());
        }
        if (questions.getFromDatetime() == null) {
          supportSQLiteStatement.bindNull(8);
        }
        else {
          supportSQLiteStatement.bindString(8, questions.getFromDatetime());
        }
        if (questions.getTillDatetime() == null) {
          supportSQLiteStatement.bindNull(9);
        }
        else {
          supportSQLiteStatement.bindString(9, questions.getTillDatetime());
        }
        if (questions.getCreatedAt() == null) {
          supportSQLiteStatement.bindNull(10);
        }
        else {
          supportSQLiteStatement.bindString(10, questions.getCreatedAt());
        }
        if (questions.getUpdatedAt() == null) {
          supportSQLiteStatement.bindNull(11);
        }
        else {
          supportSQLiteStatement.bindString(11, questions.getUpdatedAt());
        }
        Integer value6;
        if (questions.getHaveLink() == null) {
          value6 = null;
        }
        else if (questions.getHaveLink()) {
          value6 = 1;
        }
        else {
          value6 = 0;
        }
        if (value6 == null) {
          supportSQLiteStatement.bindNull(12);
          break;
        }
        supportSQLiteStatement.bindLong(12, (long)value6);
        break;
      }
      case 3: {
        final ProgressResponse progressResponse = (ProgressResponse)o;
        supportSQLiteStatement.bindLong(1, (long)progressResponse.getId());
        // Nested objects are stored as JSON text
        final Header header = progressResponse.getHeader();
        // As with Data_json, Gson serialises a null Header or a null Footer as the text null, not
        // as SQL NULL.
        final String fromHeader = new Gson().toJson(header, new TypeToken<Header>() {}.getType());
        if (fromHeader == null) {
          supportSQLiteStatement.bindNull(2);
        }
        else {
          supportSQLiteStatement.bindString(2, fromHeader);
        }
        // rowsData is checked before it is serialised, so a null list stores SQL NULL while an
        // empty list stores the text [].
        final List<RowsData> rowsData = progressResponse.getRowsData();
        String fromRowsDataList;
        if (rowsData == null) {
          fromRowsDataList = null;
        }
        else {
          fromRowsDataList = new Gson().toJson(rowsData, new TypeToken<List<RowsData>>() {}.getType());
        }
        if (fromRowsDataList == null) {
          supportSQLiteStatement.bindNull(3);
        }
        else {
          supportSQLiteStatement.bindString(3, fromRowsDataList);
        }
        final Footer footer = progressResponse.getFooter();
        final String fromFooter = new Gson().toJson(footer, new TypeToken<Footer>() {}.getType());
        if (fromFooter == null) {
          supportSQLiteStatement.bindNull(4);
        }
        else {
          supportSQLiteStatement.bindString(4, fromFooter);
        }
        if (progressResponse.getLayout_type() == null) {
          supportSQLiteStatement.bindNull(5);
        }
        else {
          supportSQLiteStatement.bindLong(5, (long)progressResponse.getLayout_type());
        }
        if (progressResponse.getCategory() == null) {
          supportSQLiteStatement.bindNull(6);
          break;
        }
        supportSQLiteStatement.bindLong(6, (long)progressResponse.getCategory());
        break;
      }
      case 2: {
        final AchievementItems achievementItems = (AchievementItems)o;
        // AchievementItems binds id directly with no nullif, so 0 is stored as 0.
        supportSQLiteStatement.bindLong(1, (long)achievementItems.getId());
        if (achievementItems.getName() == null) {
          supportSQLiteStatement.bindNull(2);
        }
        else {
          supportSQLiteStatement.bindString(2, achievementItems.getName());
        }
        if (achievementItems.getCreatedAt() == null) {
          supportSQLiteStatement.bindNull(3);
        }
        else {
          supportSQLiteStatement.bindString(3, achievementItems.getCreatedAt());
        }
        if (achievementItems.getUpdatedAt() == null) {
          supportSQLiteStatement.bindNull(4);
        }
        else {
          supportSQLiteStatement.bindString(4, achievementItems.getUpdatedAt());
        }
        if (achievementItems.getImageUrl() == null) {
          supportSQLiteStatement.bindNull(5);
        }
        else {
          supportSQLiteStatement.bindString(5, achievementItems.getImageUrl());
        }
        if (achievementItems.getShotDesc() == null) {
          supportSQLiteStatement.bindNull(6);
        }
        else {
          supportSQLiteStatement.bindString(6, achievementItems.getShotDesc());
        }
        if (achievementItems.getCategory() == null) {
          supportSQLiteStatement.bindNull(7);
        }
        else {
          supportSQLiteStatement.bindLong(7, (long)achievementItems.getCategory());
        }
        if (achievementItems.getLayoutType() == null) {
          supportSQLiteStatement.bindNull(8);
        }
        else {
          supportSQLiteStatement.bindLong(8, (long)achievementItems.getLayoutType());
        }
        final List<Events> events = achievementItems.getEvents();
        String fromEventsList;
        if (events == null) {
          fromEventsList = null;
        }
        else {
          // As with rowsData, a null events list stores SQL NULL, and a non-null list, even an
          // empty one, becomes a JSON array string.
          fromEventsList = new Gson().toJson(events, new TypeToken<List<Events>>() {}.getType());
        }
        if (fromEventsList == null) {
          supportSQLiteStatement.bindNull(9);
        }
        else {
          supportSQLiteStatement.bindString(9, fromEventsList);
        }
        Integer value7;
        if (achievementItems.is_unlocked() == null) {
          value7 = null;
        }
        else if (achievementItems.is_unlocked()) {
          value7 = 1;
        }
        else {
          value7 = 0;
        }
        if (value7 == null) {
          supportSQLiteStatement.bindNull(10);
          break;
        }
        supportSQLiteStatement.bindLong(10, (long)value7);
        break;
      }
      case 1: {
        // The ContactElement id is a nullable wrapper, so a null id binds NULL at position 1
        // rather than throwing.
        final ContactElement contactElement = (ContactElement)o;
        if (contactElement.getId() == null) {
          supportSQLiteStatement.bindNull(1);
        }
        else {
          supportSQLiteStatement.bindLong(1, (long)contactElement.getId());
        }
        if (contactElement.getHeader() == null) {
          supportSQLiteStatement.bindNull(2);
        }
        else {
          supportSQLiteStatement.bindString(2, contactElement.getHeader());
        }
        if (contactElement.getValue() == null) {
          supportSQLiteStatement.bindNull(3);
          break;
        }
        supportSQLiteStatement.bindString(3, contactElement.getValue());
        break;
      }
      // Kind 0 and unrecognised kinds share the TermElements binding, in line with the fallback in
      // createQuery().
      case 0: {
        this.bindTermElements(supportSQLiteStatement, (TermElements)o);
        break;
      }
      default: {
        this.bindTermElements(supportSQLiteStatement, (TermElements)o);
        break;
      }
    }
  }
}
