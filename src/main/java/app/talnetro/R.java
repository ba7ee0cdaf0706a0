package app.talnetro;

public final class R {
    private R() {
    }

    public static final class color {
        public static int action_button_default_bg = 2131034139;
        public static int action_button_default_text = 2131034140;
        public static int action_button_fail = 2131034141;
        public static int action_button_success = 2131034142;
        public static int black = 2131034149;
        public static int macos_background = 2131034690;
        public static int macos_blue_primary = 2131034691;
        public static int macos_list_header_bg = 2131034692;
        public static int macos_list_separator = 2131034693;
        public static int macos_list_stroke = 2131034694;
        public static int macos_text_hint = 2131034695;
        public static int macos_text_primary = 2131034696;
        public static int player_button_default_bg = 2131034918;
        public static int player_button_default_text = 2131034919;
        public static int player_button_selected_bg = 2131034920;
        public static int player_button_selected_text = 2131034921;
        public static int player_button_stroke_color = 2131034922;
        public static int player_button_text_selector = 2131034923;
        public static int purple_200 = 2131034932;
        public static int purple_500 = 2131034933;
        public static int purple_700 = 2131034934;
        public static int teal_200 = 2131034947;
        public static int teal_700 = 2131034948;
        public static int white = 2131034953;

        private color() {
        }
    }

    public static final class dimen {
        public static int player_button_stroke_width = 2131100445;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int actions_panel_background = 2131165306;
        public static int ic_action_fail = 2131165343;
        public static int ic_action_success = 2131165344;
        public static int ic_launcher_background = 2131165355;
        public static int ic_launcher_foreground = 2131165356;
        public static int logo = 2131165366;
        public static int logo_app = 2131165367;
        public static int logo_app1 = 2131165368;
        public static int macos_button_bg = 2131165380;
        public static int macos_button_primary_bg = 2131165381;
        public static int macos_list_bg = 2131165382;
        public static int macos_textinput_bg = 2131165383;
        public static int player_button_selector = 2131165445;

        private drawable() {
        }
    }

    public static final class id {
        public static int actionButtonsGrid = 2131230768;
        public static int actionsPanel = 2131230790;
        public static int btnAction1ptMade = 2131230826;
        public static int btnAction1ptMissed = 2131230827;
        public static int btnAction2ptMade = 2131230828;
        public static int btnAction2ptMissed = 2131230829;
        public static int btnAction3ptMade = 2131230830;
        public static int btnAction3ptMissed = 2131230831;
        public static int btnActionAssist = 2131230832;
        public static int btnActionBlock = 2131230833;
        public static int btnActionDeflection = 2131230834;
        public static int btnActionFoul = 2131230835;
        public static int btnActionReboundDef = 2131230836;
        public static int btnActionReboundOff = 2131230837;
        public static int btnActionSteal = 2131230838;
        public static int btnActionTurnover = 2131230839;
        public static int btnAddPlayer = 2131230840;
        public static int btnBrowseStatsMain = 2131230841;
        public static int btnBrowseStatsSummary = 2131230842;
        public static int btnDone = 2131230843;
        public static int btnEndMatch = 2131230844;
        public static int btnGeneratePdfSummary = 2131230845;
        public static int btnNext = 2131230846;
        public static int btnStartNewMatchSummary = 2131230847;
        public static int btnUploadJsonSummary = 2131230848;
        public static int checkBoxPrivateMatch = 2131230864;
        public static int editPlayerNumber = 2131231019;
        public static int editPlayerSurname = 2131231020;
        public static int editTeamName = 2131231021;
        public static int imageViewLogo = 2131231077;
        public static int labelPlayerNumber = 2131231090;
        public static int labelPlayerSurname = 2131231091;
        public static int linearLayoutButtons = 2131231100;
        public static int listViewPlayers = 2131231102;
        public static int playerRecyclerView = 2131231214;
        public static int selectedPlayerInfo = 2131231259;
        public static int textViewUploadStatus = 2131231325;
        public static int tvPlayerNumber = 2131231354;
        public static int tvPlayerSurname = 2131231355;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_match = 2131427357;
        public static int activity_player_input = 2131427358;
        public static int activity_summary = 2131427359;
        public static int list_item_player = 2131427971;
        public static int player_button_item = 2131428029;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_TalneTro = 2131821123;
        public static int Widget_App_Button_ActionGridButton = 2131821321;
        public static int Widget_App_Button_ActionGridButton_Fail = 2131821322;
        public static int Widget_App_Button_ActionGridButton_Success = 2131821323;
        public static int Widget_App_Button_PlayerSelect = 2131821324;
        public static int Widget_App_Button_PlayerSelect_Selected = 2131821325;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
