package co.alnevel.facenet;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f060022;

    public static final int icActive = 0x7f060072;

    public static final int icFocused = 0x7f060073;

    public static final int icPressed = 0x7f060074;

    public static final int live_enrolled = 0x7f060077;

    public static final int live_not_enrolled = 0x7f060078;

    public static final int not_live = 0x7f060308;

    public static final int purple_200 = 0x7f06031f;

    public static final int purple_500 = 0x7f060320;

    public static final int purple_700 = 0x7f060321;

    public static final int selector_ic = 0x7f060328;

    public static final int teal_200 = 0x7f060337;

    public static final int teal_700 = 0x7f060338;

    public static final int white = 0x7f060340;

    private color() {}
  }

  public static final class drawable {
    public static final int baseline_camera = 0x7f08007d;

    public static final int baseline_check = 0x7f08007e;

    public static final int baseline_close = 0x7f08007f;

    public static final int baseline_delete_photo = 0x7f080081;

    public static final int baseline_flash_off = 0x7f080083;

    public static final int baseline_flash_on = 0x7f080084;

    public static final int baseline_info = 0x7f080086;

    public static final int baseline_question_mark = 0x7f080089;

    public static final int circle_accept_filled = 0x7f08009e;

    public static final int circle_bg = 0x7f08009f;

    public static final int circle_rounded_filled = 0x7f0800a2;

    public static final int dialog_custom_borders = 0x7f0800bd;

    public static final int ic_outer_circle = 0x7f080124;

    public static final int ic_photo = 0x7f080127;

    public static final int ic_restore_images = 0x7f080129;

    public static final int ic_shutter = 0x7f08012c;

    public static final int ic_shutter_focused = 0x7f08012d;

    public static final int ic_shutter_normal = 0x7f08012e;

    public static final int ic_shutter_pressed = 0x7f08012f;

    public static final int ic_switch = 0x7f080130;

    private drawable() {}
  }

  public static final class id {
    public static final int appCompatImageView = 0x7f090085;

    public static final int box_overlay = 0x7f0900a3;

    public static final int btn_cancel = 0x7f0900b9;

    public static final int btn_delete = 0x7f0900bd;

    public static final int btn_hide = 0x7f0900c4;

    public static final int btn_proceed = 0x7f0900cc;

    public static final int button_capture = 0x7f0900d9;

    public static final int button_close = 0x7f0900db;

    public static final int button_flash = 0x7f0900dd;

    public static final int button_switch = 0x7f0900e0;

    public static final int gallery_image = 0x7f0901a9;

    public static final int image_view = 0x7f0901e5;

    public static final int linearLayout = 0x7f090225;

    public static final int list_faces = 0x7f090228;

    public static final int preview_view = 0x7f090312;

    public static final int progress_bar = 0x7f090316;

    public static final int progress_layout = 0x7f09031a;

    public static final int scan_text = 0x7f09033b;

    public static final int text_status = 0x7f0903e8;

    public static final int thumbnails_layout = 0x7f0903f0;

    public static final int txt_add_face_text = 0x7f090415;

    public static final int view_pager = 0x7f090440;

    private id() {}
  }

  public static final class layout {
    public static final int fragment_camera = 0x7f0c004e;

    public static final int layout_accept_image = 0x7f0c007d;

    public static final int list_faces = 0x7f0c0087;

    public static final int list_gallery = 0x7f0c0088;

    private layout() {}
  }

  public static final class string {
    public static final int add_image = 0x7f130022;

    public static final int app_name = 0x7f130028;

    public static final int back_button_alt = 0x7f130031;

    public static final int cancel = 0x7f130041;

    public static final int capture_button_alt = 0x7f130044;

    public static final int capture_mode_camera = 0x7f130045;

    public static final int capture_mode_hdr = 0x7f130046;

    public static final int capture_mode_night = 0x7f130047;

    public static final int delete_button_alt = 0x7f13007d;

    public static final int delete_dialog = 0x7f13007e;

    public static final int delete_title = 0x7f130080;

    public static final int gallery_button_alt = 0x7f1300b2;

    public static final int hello_blank_fragment = 0x7f1300c8;

    public static final int load_data = 0x7f1300ed;

    public static final int proceed = 0x7f1301ae;

    public static final int scanning_faces = 0x7f1301cb;

    public static final int share_button_alt = 0x7f1301dc;

    public static final int share_hint = 0x7f1301dd;

    public static final int switch_camera_button_alt = 0x7f130200;

    private string() {}
  }

  public static final class style {
    public static final int ShapeAppearance_Capsule = 0x7f14018c;

    public static final int Theme_PlanetFaceRecognition = 0x7f1402b5;

    private style() {}
  }
}
