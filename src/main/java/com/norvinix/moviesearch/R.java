package com.norvinix.moviesearch;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black = 0x7f040002;

    public static int purple_200 = 0x7f040007;

    public static int purple_500 = 0x7f040008;

    public static int purple_700 = 0x7f040009;

    public static int teal_200 = 0x7f04000a;

    public static int teal_700 = 0x7f04000b;

    public static int white = 0x7f04000e;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_launcher_background = 0x7f060008;

    public static int ic_launcher_foreground = 0x7f060009;

    public static int moviesearchapp = 0x7f06000a;

    public static int placeholder_error = 0x7f060018;

    public static int placeholder_wide = 0x7f060019;

    private drawable() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0a0000;

    public static int ic_launcher_foreground = 0x7f0a0001;

    public static int ic_launcher_round = 0x7f0a0002;

    private mipmap() {
    }
  }

  public static final class string {
    public static int app_name = 0x7f0b0001;

    public static int auth_error = 0x7f0b0002;

    public static int details_load_failed = 0x7f0b000e;

    public static int error = 0x7f0b0010;

    public static int network_error = 0x7f0b004c;

    public static int not_found_error = 0x7f0b004d;

    public static int rating = 0x7f0b0051;

    public static int retry = 0x7f0b0052;

    public static int search_empty_state = 0x7f0b0053;

    public static int search_hint = 0x7f0b0054;

    public static int server_error = 0x7f0b0056;

    public static int something_went_wrong = 0x7f0b0057;

    public static int unexpected_error = 0x7f0b0061;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_MovieSearch = 0x7f0c0008;

    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules = 0x7f0e0000;

    public static int data_extraction_rules = 0x7f0e0001;

    private xml() {
    }
  }
}
