package com.pelnenix.rio.metadata.amplitude;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class AmplitudeEventNameOuterClass {

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n*imports/options/amplitude_event_name.proto\u0012 com.pelnenix.rio.metadata.amplitude*\u00A8\u000f\n\u0012AmplitudeEventName\u0012\u001E\n\u001AUNKNOWN_AmplitudeEventName\u0010\u0000\u0012\u001A\n\u0016new_user_session_event\u0010\u0001\u0012'\n#marketing_channel_attribution_event\u0010\u0002\u0012\u001F\n\u0017ecom_order_placed_event\u0010\u0003\u001A\u0002\b\u0001\u0012#\n\u001Fecom_subscription_renewed_event\u0010\u0004\u0012!\n\u001Decom_payment_authorized_event\u0010\u0005\u0012\u0013\n\u000Fbot_crawl_event\u0010\u0006\u0012\u0012\n\u000Epurchase_event\u0010\u0007\u0012\u0014\n\u0010view_tbs_content\u0010\b\u0012\u0014\n\u0010view_qna_content\u0010\t\u0012\u0012\n\u000Eview_home_page\u0010\n\u0012\u0018\n\u0014view_post_a_question\u0010\u000B\u0012\u0019\n\u0015view_uversity_content\u0010\f\u0012\u001F\n\u001Bview_writing_center_content\u0010\r\u0012\u0017\n\u0013view_search_content\u0010\u000E\u0012\u0015\n\u0011view_prep_content\u0010\u000F\u0012\u0015\n\u0011view_capp_content\u0010\u0010\u0012\u0016\n\u0012view_video_content\u0010\u0011\u0012\u001A\n\u0016view_cheggmate_content\u0010\u0012\u0012\u001E\n\u001Ainteract_cheggmate_content\u0010\u0013\u0012\u001D\n\u0019notification_auth_content\u0010\u0014\u0012\u0015\n\u0011ecom_order_placed\u0010\u0015\u0012\u0019\n\u0015interact_auth_content\u0010\u0016\u0012\u0015\n\u0011view_auth_content\u0010\u0017\u0012%\n!ecom_subscription_pause_requested\u0010\u0018\u0012\u001C\n\u0018ecom_subscription_paused\u0010\u0019\u0012(\n$ecom_subscription_pause_request_undo\u0010\u001A\u0012\u001D\n\u0019ecom_subscription_renewed\u0010\u001B\u0012\u001D\n\u0019ecom_subscription_resumed\u0010\u001C\u0012&\n\"ecom_subscription_resume_requested\u0010\u001D\u0012\u001F\n\u001Becom_order_cancel_requested\u0010\u001E\u0012\"\n\u001Eecom_order_cancel_request_undo\u0010\u001F\u0012\u0015\n\u0011ecom_swap_request\u0010 \u0012\u0016\n\u0012ecom_swap_complete\u0010!\u0012\u0018\n\u0014ecom_order_cancelled\u0010\"\u0012\u0014\n\u0010ecom_swap_refund\u0010#\u0012\u001B\n\u0017ecom_payment_authorized\u0010$\u0012\u0019\n\u0015ecom_payment_declined\u0010%\u0012\u0018\n\u0014ecom_payment_success\u0010&\u0012\u0018\n\u0014interact_nav_content\u0010'\u0012 \n\u001Ccomponent_conversion_content\u0010(\u0012\u001F\n\u001Binteract_conversion_content\u0010)\u0012\u0014\n\u0010view_mlp_content\u0010*\u0012\u0015\n\u0011component_nav_bar\u0010+\u0012 \n\u001Cinteract_honorshield_content\u0010,\u0012\u001B\n\u0017interact_rating_content\u0010-\u0012\u0010\n\ftime_on_page\u0010.\u0012\u0019\n\u0015component_qna_content\u0010/\u0012\u001D\n\u0019component_post_a_question\u00100\u0012\u001C\n\u0018interact_post_a_question\u00101\u0012\u001B\n\u0017component_unified_input\u00102\u0012\u001D\n\u0019interaction_unified_input\u00103\u0012\u0019\n\u0015success_unified_input\u00104\u0012 \n\u001Ccomponent_onboarding_content\u00105\u0012\u001F\n\u001Binteract_onboarding_content\u00106\u0012\u001E\n\u001Asuccess_onboarding_content\u00107\u0012\u0018\n\u0014qna_processing_event\u00108\u0012\u0018\n\u0014interact_qna_content\u00109\u0012 \n\u001Cnotification_post_a_question\u0010:\u0012\u001B\n\u0017success_post_a_question\u0010;\u0012\u001C\n\u0018component_rating_content\u0010<\u0012\u001C\n\u0018component_search_content\u0010=\u0012\u001B\n\u0017interact_search_content\u0010>\u0012%\n!ecom_subscription_metadata_change\u0010?\u0012\u001E\n\u001Anotification_unified_input\u0010@\u0012\u0018\n\u0014ecom_invoice_created\u0010A\u0012\u001D\n\u0019ecom_subscription_created\u0010Bb\u0006proto3"},
            new Descriptors.FileDescriptor[]{});

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public enum AmplitudeEventName implements ProtocolMessageEnum {

        UNKNOWN_AmplitudeEventName(0),
        new_user_session_event(1),
        marketing_channel_attribution_event(2),
        @Deprecated
        ecom_order_placed_event(3),
        ecom_subscription_renewed_event(4),
        ecom_payment_authorized_event(5),
        bot_crawl_event(6),
        purchase_event(7),
        view_tbs_content(8),
        view_qna_content(9),
        view_home_page(10),
        view_post_a_question(11),
        view_uversity_content(12),
        view_writing_center_content(13),
        view_search_content(14),
        view_prep_content(15),
        view_capp_content(16),
        view_video_content(17),
        view_cheggmate_content(18),
        interact_cheggmate_content(19),
        notification_auth_content(20),
        ecom_order_placed(21),
        interact_auth_content(22),
        view_auth_content(23),
        ecom_subscription_pause_requested(24),
        ecom_subscription_paused(25),
        ecom_subscription_pause_request_undo(26),
        ecom_subscription_renewed(27),
        ecom_subscription_resumed(28),
        ecom_subscription_resume_requested(29),
        ecom_order_cancel_requested(30),
        ecom_order_cancel_request_undo(31),
        ecom_swap_request(32),
        ecom_swap_complete(33),
        ecom_order_cancelled(34),
        ecom_swap_refund(35),
        ecom_payment_authorized(36),
        ecom_payment_declined(37),
        ecom_payment_success(38),
        interact_nav_content(39),
        component_conversion_content(40),
        interact_conversion_content(41),
        view_mlp_content(42),
        component_nav_bar(43),
        interact_honorshield_content(44),
        interact_rating_content(45),
        time_on_page(46),
        component_qna_content(47),
        component_post_a_question(48),
        interact_post_a_question(49),
        component_unified_input(50),
        interaction_unified_input(51),
        success_unified_input(52),
        component_onboarding_content(53),
        interact_onboarding_content(54),
        success_onboarding_content(55),
        qna_processing_event(56),
        interact_qna_content(57),
        notification_post_a_question(58),
        success_post_a_question(59),
        component_rating_content(60),
        component_search_content(61),
        interact_search_content(62),
        ecom_subscription_metadata_change(63),
        notification_unified_input(64),
        ecom_invoice_created(65),
        ecom_subscription_created(66),
        UNRECOGNIZED(-1);

        public static final int bot_crawl_event_VALUE = 6;
        public static final int component_conversion_content_VALUE = 40;
        public static final int component_nav_bar_VALUE = 43;
        public static final int component_onboarding_content_VALUE = 53;
        public static final int component_post_a_question_VALUE = 48;
        public static final int component_qna_content_VALUE = 47;
        public static final int component_rating_content_VALUE = 60;
        public static final int component_search_content_VALUE = 61;
        public static final int component_unified_input_VALUE = 50;
        public static final int ecom_invoice_created_VALUE = 65;
        public static final int ecom_order_cancel_request_undo_VALUE = 31;
        public static final int ecom_order_cancel_requested_VALUE = 30;
        public static final int ecom_order_cancelled_VALUE = 34;
        public static final int ecom_order_placed_VALUE = 21;
        @Deprecated
        public static final int ecom_order_placed_event_VALUE = 3;
        public static final int ecom_payment_authorized_VALUE = 36;
        public static final int ecom_payment_authorized_event_VALUE = 5;
        public static final int ecom_payment_declined_VALUE = 37;
        public static final int ecom_payment_success_VALUE = 38;
        public static final int ecom_subscription_created_VALUE = 66;
        public static final int ecom_subscription_metadata_change_VALUE = 63;
        public static final int ecom_subscription_pause_request_undo_VALUE = 26;
        public static final int ecom_subscription_pause_requested_VALUE = 24;
        public static final int ecom_subscription_paused_VALUE = 25;
        public static final int ecom_subscription_renewed_VALUE = 27;
        public static final int ecom_subscription_renewed_event_VALUE = 4;
        public static final int ecom_subscription_resume_requested_VALUE = 29;
        public static final int ecom_subscription_resumed_VALUE = 28;
        public static final int ecom_swap_complete_VALUE = 33;
        public static final int ecom_swap_refund_VALUE = 35;
        public static final int ecom_swap_request_VALUE = 32;
        public static final int interact_auth_content_VALUE = 22;
        public static final int interact_cheggmate_content_VALUE = 19;
        public static final int interact_conversion_content_VALUE = 41;
        public static final int interact_honorshield_content_VALUE = 44;
        public static final int interact_nav_content_VALUE = 39;
        public static final int interact_onboarding_content_VALUE = 54;
        public static final int interact_post_a_question_VALUE = 49;
        public static final int interact_qna_content_VALUE = 57;
        public static final int interact_rating_content_VALUE = 45;
        public static final int interact_search_content_VALUE = 62;
        public static final int interaction_unified_input_VALUE = 51;
        public static final int marketing_channel_attribution_event_VALUE = 2;
        public static final int new_user_session_event_VALUE = 1;
        public static final int notification_auth_content_VALUE = 20;
        public static final int notification_post_a_question_VALUE = 58;
        public static final int notification_unified_input_VALUE = 64;
        public static final int purchase_event_VALUE = 7;
        public static final int qna_processing_event_VALUE = 56;
        public static final int success_onboarding_content_VALUE = 55;
        public static final int success_post_a_question_VALUE = 59;
        public static final int success_unified_input_VALUE = 52;
        public static final int time_on_page_VALUE = 46;
        public static final int UNKNOWN_AmplitudeEventName_VALUE = 0;
        public static final int view_auth_content_VALUE = 23;
        public static final int view_capp_content_VALUE = 16;
        public static final int view_cheggmate_content_VALUE = 18;
        public static final int view_home_page_VALUE = 10;
        public static final int view_mlp_content_VALUE = 42;
        public static final int view_post_a_question_VALUE = 11;
        public static final int view_prep_content_VALUE = 15;
        public static final int view_qna_content_VALUE = 9;
        public static final int view_search_content_VALUE = 14;
        public static final int view_tbs_content_VALUE = 8;
        public static final int view_uversity_content_VALUE = 12;
        public static final int view_video_content_VALUE = 17;
        public static final int view_writing_center_content_VALUE = 13;

        private static final Internal.EnumLiteMap<AmplitudeEventName> internalValueMap =
                new Internal.EnumLiteMap<AmplitudeEventName>() {
                    public AmplitudeEventName findValueByNumber(int number) {
                        return AmplitudeEventName.forNumber(number);
                    }
                };
        private static final AmplitudeEventName[] VALUES = values();
        private final int value;

        AmplitudeEventName(int value) {
            this.value = value;
        }

        public static AmplitudeEventName forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_AmplitudeEventName;
                case 1:
                    return new_user_session_event;
                case 2:
                    return marketing_channel_attribution_event;
                case 3:
                    return ecom_order_placed_event;
                case 4:
                    return ecom_subscription_renewed_event;
                case 5:
                    return ecom_payment_authorized_event;
                case 6:
                    return bot_crawl_event;
                case 7:
                    return purchase_event;
                case 8:
                    return view_tbs_content;
                case 9:
                    return view_qna_content;
                case 10:
                    return view_home_page;
                case 11:
                    return view_post_a_question;
                case 12:
                    return view_uversity_content;
                case 13:
                    return view_writing_center_content;
                case 14:
                    return view_search_content;
                case 15:
                    return view_prep_content;
                case 16:
                    return view_capp_content;
                case 17:
                    return view_video_content;
                case 18:
                    return view_cheggmate_content;
                case 19:
                    return interact_cheggmate_content;
                case 20:
                    return notification_auth_content;
                case 21:
                    return ecom_order_placed;
                case 22:
                    return interact_auth_content;
                case 23:
                    return view_auth_content;
                case 24:
                    return ecom_subscription_pause_requested;
                case 25:
                    return ecom_subscription_paused;
                case 26:
                    return ecom_subscription_pause_request_undo;
                case 27:
                    return ecom_subscription_renewed;
                case 28:
                    return ecom_subscription_resumed;
                case 29:
                    return ecom_subscription_resume_requested;
                case 30:
                    return ecom_order_cancel_requested;
                case 31:
                    return ecom_order_cancel_request_undo;
                case 32:
                    return ecom_swap_request;
                case 33:
                    return ecom_swap_complete;
                case 34:
                    return ecom_order_cancelled;
                case 35:
                    return ecom_swap_refund;
                case 36:
                    return ecom_payment_authorized;
                case 37:
                    return ecom_payment_declined;
                case 38:
                    return ecom_payment_success;
                case 39:
                    return interact_nav_content;
                case 40:
                    return component_conversion_content;
                case 41:
                    return interact_conversion_content;
                case 42:
                    return view_mlp_content;
                case 43:
                    return component_nav_bar;
                case 44:
                    return interact_honorshield_content;
                case 45:
                    return interact_rating_content;
                case 46:
                    return time_on_page;
                case 47:
                    return component_qna_content;
                case 48:
                    return component_post_a_question;
                case 49:
                    return interact_post_a_question;
                case 50:
                    return component_unified_input;
                case 51:
                    return interaction_unified_input;
                case 52:
                    return success_unified_input;
                case 53:
                    return component_onboarding_content;
                case 54:
                    return interact_onboarding_content;
                case 55:
                    return success_onboarding_content;
                case 56:
                    return qna_processing_event;
                case 57:
                    return interact_qna_content;
                case 58:
                    return notification_post_a_question;
                case 59:
                    return success_post_a_question;
                case 60:
                    return component_rating_content;
                case 61:
                    return component_search_content;
                case 62:
                    return interact_search_content;
                case 63:
                    return ecom_subscription_metadata_change;
                case 64:
                    return notification_unified_input;
                case 65:
                    return ecom_invoice_created;
                case 66:
                    return ecom_subscription_created;
                default:
                    return null;
            }
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return AmplitudeEventNameOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<AmplitudeEventName> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                return getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }

        @Deprecated
        public static AmplitudeEventName valueOf(int value) {
            return forNumber(value);
        }

        public static AmplitudeEventName valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            } else {
                return VALUES[desc.getIndex()];
            }
        }
    }

    private AmplitudeEventNameOuterClass() {
    }
}
