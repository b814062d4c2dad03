/*
 * Maps each StringResource key to one fixed Chinese display text through a single switch, with no
 * locale or resource-file lookup, so editing a returned literal changes that text wherever the key
 * is used. Several texts embed a newline to split into two lines, and the three GuideHelp keys
 * return lowercase identifier strings rather than sentences. A key without a case falls through to
 * the default branch.
 */
package com.ixmevan.colour.printer.platform;

public final class StringResource_androidKt {

    /**
     * 获取字符串资源
     */
    public static final String getStringResource(StringResource key) {
        // A null key throws NullPointerException here before any case is compared, because
        // switching on an enum reads its ordinal.
        switch (key) {
            case AppTitle:
                // The space before the newline is part of the returned title.
                return "DEMO \n示例打印";
            case ClickToConnectCamera:
                return "点击连接相机";
            case ConnectingWithCamera:
                return "与相机建立通讯连接中…";
            case PhonePhoto:
                return "手机\n相册";
            case ImageBorder:
                return "花边\n相册";
            case CameraGallery:
                return "相机\n图库";
            case CertificateProduction:
                return "证件\n制作";
            case PrivacyPolicy:
                return "隐私政策";
            case ContactEmail:
                return "通过邮件给我们反馈";
            case ContactInformation:
                return "联系方式：support@mail.example";
            // Each model text carries its own print resolution after the newline, 300DPI for D1
            // and D2 and 600DPI for X1, separate from the fixed PrintResolution text.
            case ModelD1:
                return "MODEL：D1\n打印分辨率：300DPI";
            case ModelD2:
                return "MODEL：D2\n打印分辨率：300DPI";
            case ModelX1:
                return "MODEL：X1\n打印分辨率：600DPI";
            case DeviceManager:
                return "设备管理";
            case ChuzhaoIntelligentPrinter:
                return "示例智能打印机";
            case DevicesList:
                return "设备列表";
            case PullDownData:
                return "点此前往系统设置中连接设备";
            case EnableGps:
                return "请开启GPS定位服务";
            case EnableWifi:
                return "请开启WiFi";
            case Connect:
                return "已连接";
            case Unconnect:
                return "未连接";
            case AfterRestartingAppSelectPhotoPrinting:
                return "正在尝试连接wifi中，若有弹窗显示请同意";
            case Go:
                return "前往";
            case GoToSystemConnectWifi:
                return "前往系统手动连接wifi";
            case HintFile:
                return "文件";
            case HintLocation:
                return "定位";
            case HintWifi:
                return "WiFi";
            case GuideHelpConnect:
                // These guide keys return identifier-style strings, not user-facing sentences, so
                // the value is the literal name as written.
                return "guide_help_connect";
            case GuideHelpWifiInfo:
                return "guide_help_wifiinfo";
            case GuideHelpWifiList:
                return "guide_help_wifilist";
            case ConnectToWifiNetwork:
                return "选择WIFI网络";
            case PleaseSelectWifiName:
                return "请选择可联网的WIFI名称";
            case ClickToSelectNetwork:
                return "点击选择网络";
            case EnterWifiName:
                return "输入wifi名称";
            case EnterWifiPassword:
                return "输入wifi密码";
            case NextStep:
                return "下一步";
            case DialogTitle: return "温馨提示";
            case Cancel: return "取消";
            case Ok:
                return "确定";
            case FirmwareUpgradeRequiresConnectingDevice: return "固件升级必须连接好设备wifi";
            case FailedToObtainDeviceVersion: return "设备版本号获取失败.";
            // The 40% threshold exists only inside this message; nothing here reads the battery
            // level.
            case PowerLessThanCannotUpgrade: return "电量小于40%无法升级！";
            case ReadingLatestServerVersion: return "读取服务器最新版本中.";
            case CurrentlyLatestVersion: return "当前已是最新版本!";
            case MatchingSuccessful: return "匹配成功";
            case SeeUpgradeProgress: return "请查看设备升级进度";
            case PairingSuccessful: return "配对成功";
            case PairingSuccessfulHint: return "配对成功，请重启设备后使用";
            case FirmwareUpgrade: return "固件升级";
            case Version: return "版本号";
            // Returns the same text as PrivacyPolicy, so the two keys stay interchangeable only
            // while both literals match.
            case PrivacyPolicyText: return "隐私政策";
            case PrintResolution: return "打印分辨率：300DPI";
            case PhotoIdTitle: return "证件照";
            case RegularSize: return "常规尺寸";
            case PassportVisa: return "护照签证";
            case UserAgreement: return "用户协议";
            case CameraAlbum: return "相机相册";
            case DownloadOriginal: return "下载原图";
            case Downloading: return "下载中";
            case SavePhone: return "保存到手机";
            case SaveSuccess: return "保存成功";
            case SaveFail: return "保存失败";
            // Ends with three ASCII dots, while ConnectingWithCamera uses a single ellipsis
            // character.
            case LoadingFiles: return "正在读取文件...";
            // Only a key with no case above reaches this branch. A new enum constant needs its own
            // case, or the call throws.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
