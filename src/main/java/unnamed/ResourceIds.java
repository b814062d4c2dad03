/*
 * Holds one int per named resource as public static fields, grouped by prefix (bg_id, ic_, img_
 * and iv_). The values run consecutively, one apart, from 2131623936 in declaration order. The
 * fields are not final, so any code can reassign them at runtime, and readers then see the new
 * value.
 */
package unnamed;

public final class ResourceIds {
   /**
    * The three bg_id fields take the first three values, 2131623936 to 2131623938, and numbering
    * continues straight into the ic_ group.
    */
   public static int bg_id_01 = 2131623936;
   public static int bg_id_02 = 2131623937;
   public static int bg_id_03 = 2131623938;
   /**
    * The ic_ group runs from 2131623939 to 2131623978 in the order declared here. Moving or
    * inserting a field without renumbering would break the one-apart sequence that the later
    * groups continue.
    */
   public static int ic_add = 2131623939;
   public static int ic_check_presed = 2131623940;
   public static int ic_checked = 2131623941;
   public static int ic_closed = 2131623942;
   public static int ic_cloud = 2131623943;
   public static int ic_del = 2131623944;
   public static int ic_device_manager_d1 = 2131623945;
   public static int ic_device_manager_d2 = 2131623946;
   public static int ic_device_manager_x1 = 2131623947;
   public static int ic_devices_print = 2131623948;
   public static int ic_go = 2131623949;
   public static int ic_gone_pwd = 2131623950;
   public static int ic_hanguo = 2131623951;
   public static int ic_hint_file = 2131623952;
   public static int ic_hint_location = 2131623953;
   public static int ic_hint_wifi = 2131623954;
   public static int ic_home_back = 2131623955;
   public static int ic_home_border = 2131623956;
   public static int ic_home_text = 2131623957;
   public static int ic_icon_home_start = 2131623958;
   public static int ic_icon_start = 2131623959;
   public static int ic_launcher = 2131623960;
   public static int ic_link_01 = 2131623961;
   public static int ic_man = 2131623962;
   public static int ic_meiguo = 2131623963;
   public static int ic_model_1 = 2131623964;
   public static int ic_permission_closed = 2131623965;
   public static int ic_persion_frame = 2131623966;
   public static int ic_print_light = 2131623967;
   public static int ic_print_normal = 2131623968;
   public static int ic_print_puzzle = 2131623969;
   public static int ic_print_select_light = 2131623970;
   public static int ic_print_select_normal = 2131623971;
   public static int ic_puzzle_num_bg = 2131623972;
   public static int ic_puzzle_num_choose_bg = 2131623973;
   public static int ic_pwd = 2131623974;
   public static int ic_riben = 2131623975;
   public static int ic_taiguo = 2131623976;
   public static int ic_tf_clear_jpg = 2131623977;
   public static int ic_wifi = 2131623978;
   /**
    * This single icon_ field, 2131623979, sits between the ic_ and img_ groups in the same
    * sequence.
    */
   public static int icon_more_pic_choose = 2131623979;
   /**
    * The img_ group starts at 2131623980 and is the largest block, running to 2131624038.
    */
   public static int img_add_border = 2131623980;
   public static int img_border_print_normal = 2131623981;
   public static int img_border_print_select = 2131623982;
   public static int img_guide_help_connect = 2131623983;
   public static int img_guide_help_wifiinfo = 2131623984;
   public static int img_guide_help_wifilist = 2131623985;
   public static int img_home_id = 2131623986;
   public static int img_home_phone = 2131623987;
   public static int img_home_puzzle = 2131623988;
   public static int img_home_video = 2131623989;
   public static int img_noborder_print_normal = 2131623990;
   public static int img_noborder_print_select = 2131623991;
   public static int img_print_bg = 2131623992;
   /**
    * The twenty img_print_bg_NN fields follow the rule 2131623993 plus NN, for NN from 0 to 19.
    * For example, img_print_bg_19 is 2131623993 + 19 = 2131624012.
    */
   public static int img_print_bg_00 = 2131623993;
   public static int img_print_bg_01 = 2131623994;
   public static int img_print_bg_02 = 2131623995;
   public static int img_print_bg_03 = 2131623996;
   public static int img_print_bg_04 = 2131623997;
   public static int img_print_bg_05 = 2131623998;
   public static int img_print_bg_06 = 2131623999;
   public static int img_print_bg_07 = 2131624000;
   public static int img_print_bg_08 = 2131624001;
   public static int img_print_bg_09 = 2131624002;
   public static int img_print_bg_10 = 2131624003;
   public static int img_print_bg_11 = 2131624004;
   public static int img_print_bg_12 = 2131624005;
   public static int img_print_bg_13 = 2131624006;
   public static int img_print_bg_14 = 2131624007;
   public static int img_print_bg_15 = 2131624008;
   public static int img_print_bg_16 = 2131624009;
   public static int img_print_bg_17 = 2131624010;
   public static int img_print_bg_18 = 2131624011;
   public static int img_print_bg_19 = 2131624012;
   /**
    * The preview suffixes skip 01 to 11 while the values stay consecutive. preview_00 is
    * 2131624013, then preview_NN equals 2131624002 plus NN for NN from 12 to 30, so preview_12 is
    * 2131624014 and preview_30 is 2131624032. Because of this, the suffix cannot be used to
    * compute an id for the preview fields.
    */
   public static int img_print_bg_preview_00 = 2131624013;
   public static int img_print_bg_preview_12 = 2131624014;
   public static int img_print_bg_preview_13 = 2131624015;
   public static int img_print_bg_preview_14 = 2131624016;
   public static int img_print_bg_preview_15 = 2131624017;
   public static int img_print_bg_preview_16 = 2131624018;
   public static int img_print_bg_preview_17 = 2131624019;
   public static int img_print_bg_preview_18 = 2131624020;
   public static int img_print_bg_preview_19 = 2131624021;
   public static int img_print_bg_preview_20 = 2131624022;
   public static int img_print_bg_preview_21 = 2131624023;
   public static int img_print_bg_preview_22 = 2131624024;
   public static int img_print_bg_preview_23 = 2131624025;
   public static int img_print_bg_preview_24 = 2131624026;
   public static int img_print_bg_preview_25 = 2131624027;
   public static int img_print_bg_preview_26 = 2131624028;
   public static int img_print_bg_preview_27 = 2131624029;
   public static int img_print_bg_preview_28 = 2131624030;
   public static int img_print_bg_preview_29 = 2131624031;
   public static int img_print_bg_preview_30 = 2131624032;
   /**
    * These remaining img_print_ fields continue the sequence right after preview_30, from
    * 2131624033.
    */
   public static int img_print_border = 2131624033;
   public static int img_print_crop = 2131624034;
   public static int img_print_crop_model = 2131624035;
   public static int img_print_image_bg = 2131624036;
   public static int img_print_model = 2131624037;
   public static int img_upgrade_wifi = 2131624038;
   /**
    * The iv_ group closes the sequence, running from 2131624039 to 2131624044.
    */
   public static int iv_guide_d1 = 2131624039;
   public static int iv_guide_d2 = 2131624040;
   public static int iv_guide_logo = 2131624041;
   public static int iv_guide_x1 = 2131624042;
   public static int iv_look_image = 2131624043;
   /**
    * This is the last and highest value. Counting from 2131623936 to 2131624044 gives 109 fields,
    * one value each.
    */
   public static int iv_splash_bg = 2131624044;

   /**
    * The private constructor stops instances from being made; all the state is static.
    */
   private ResourceIds() {
   }
}
