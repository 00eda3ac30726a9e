// Stand-in for the logging protos of a Google library and their firebase-encoders encoders (named only as
// Encodable001..200 / Encodable001Encoder..200): marker types, and encoders that write nothing.
package unnamed;

/**
 * Pairs each of 200 empty record classes with an encoder class whose only member is a static
 * INSTANCE of itself, so code elsewhere can name each record type and its encoder; in this stub
 * the encoders implement no interface and declare no methods.
 */
public final class LogEncodables {
    private LogEncodables() {
    }

    public static final class Encodable001 {
    }

    public static final class Encodable001Encoder {
        public static final Encodable001Encoder INSTANCE = new Encodable001Encoder();
    }

    public static final class Encodable002 {
    }

    public static final class Encodable002Encoder {
        public static final Encodable002Encoder INSTANCE = new Encodable002Encoder();
    }

    public static final class Encodable003 {
    }

    public static final class Encodable003Encoder {
        public static final Encodable003Encoder INSTANCE = new Encodable003Encoder();
    }

    public static final class Encodable004 {
    }

    public static final class Encodable004Encoder {
        public static final Encodable004Encoder INSTANCE = new Encodable004Encoder();
    }

    public static final class Encodable005 {
    }

    public static final class Encodable005Encoder {
        public static final Encodable005Encoder INSTANCE = new Encodable005Encoder();
    }

    public static final class Encodable006 {
    }

    public static final class Encodable006Encoder {
        public static final Encodable006Encoder INSTANCE = new Encodable006Encoder();
    }

    public static final class Encodable007 {
    }

    public static final class Encodable007Encoder {
        public static final Encodable007Encoder INSTANCE = new Encodable007Encoder();
    }

    public static final class Encodable008 {
    }

    public static final class Encodable008Encoder {
        public static final Encodable008Encoder INSTANCE = new Encodable008Encoder();
    }

    public static final class Encodable009 {
    }

    public static final class Encodable009Encoder {
        public static final Encodable009Encoder INSTANCE = new Encodable009Encoder();
    }

    public static final class Encodable010 {
    }

    public static final class Encodable010Encoder {
        public static final Encodable010Encoder INSTANCE = new Encodable010Encoder();
    }

    public static final class Encodable011 {
    }

    public static final class Encodable011Encoder {
        public static final Encodable011Encoder INSTANCE = new Encodable011Encoder();
    }

    public static final class Encodable012 {
    }

    public static final class Encodable012Encoder {
        public static final Encodable012Encoder INSTANCE = new Encodable012Encoder();
    }

    public static final class Encodable013 {
    }

    public static final class Encodable013Encoder {
        public static final Encodable013Encoder INSTANCE = new Encodable013Encoder();
    }

    public static final class Encodable014 {
    }

    public static final class Encodable014Encoder {
        public static final Encodable014Encoder INSTANCE = new Encodable014Encoder();
    }

    public static final class Encodable015 {
    }

    public static final class Encodable015Encoder {
        public static final Encodable015Encoder INSTANCE = new Encodable015Encoder();
    }

    public static final class Encodable016 {
    }

    public static final class Encodable016Encoder {
        public static final Encodable016Encoder INSTANCE = new Encodable016Encoder();
    }

    public static final class Encodable017 {
    }

    public static final class Encodable017Encoder {
        public static final Encodable017Encoder INSTANCE = new Encodable017Encoder();
    }

    public static final class Encodable018 {
    }

    public static final class Encodable018Encoder {
        public static final Encodable018Encoder INSTANCE = new Encodable018Encoder();
    }

    public static final class Encodable019 {
    }

    public static final class Encodable019Encoder {
        public static final Encodable019Encoder INSTANCE = new Encodable019Encoder();
    }

    public static final class Encodable020 {
    }

    public static final class Encodable020Encoder {
        public static final Encodable020Encoder INSTANCE = new Encodable020Encoder();
    }

    public static final class Encodable021 {
    }

    public static final class Encodable021Encoder {
        public static final Encodable021Encoder INSTANCE = new Encodable021Encoder();
    }

    public static final class Encodable022 {
    }

    public static final class Encodable022Encoder {
        public static final Encodable022Encoder INSTANCE = new Encodable022Encoder();
    }

    public static final class Encodable023 {
    }

    public static final class Encodable023Encoder {
        public static final Encodable023Encoder INSTANCE = new Encodable023Encoder();
    }

    public static final class Encodable024 {
    }

    public static final class Encodable024Encoder {
        public static final Encodable024Encoder INSTANCE = new Encodable024Encoder();
    }

    public static final class Encodable025 {
    }

    public static final class Encodable025Encoder {
        public static final Encodable025Encoder INSTANCE = new Encodable025Encoder();
    }

    public static final class Encodable026 {
    }

    public static final class Encodable026Encoder {
        public static final Encodable026Encoder INSTANCE = new Encodable026Encoder();
    }

    public static final class Encodable027 {
    }

    public static final class Encodable027Encoder {
        public static final Encodable027Encoder INSTANCE = new Encodable027Encoder();
    }

    public static final class Encodable028 {
    }

    public static final class Encodable028Encoder {
        public static final Encodable028Encoder INSTANCE = new Encodable028Encoder();
    }

    public static final class Encodable029 {
    }

    public static final class Encodable029Encoder {
        public static final Encodable029Encoder INSTANCE = new Encodable029Encoder();
    }

    public static final class Encodable030 {
    }

    public static final class Encodable030Encoder {
        public static final Encodable030Encoder INSTANCE = new Encodable030Encoder();
    }

    public static final class Encodable031 {
    }

    public static final class Encodable031Encoder {
        public static final Encodable031Encoder INSTANCE = new Encodable031Encoder();
    }

    public static final class Encodable032 {
    }

    public static final class Encodable032Encoder {
        public static final Encodable032Encoder INSTANCE = new Encodable032Encoder();
    }

    public static final class Encodable033 {
    }

    public static final class Encodable033Encoder {
        public static final Encodable033Encoder INSTANCE = new Encodable033Encoder();
    }

    public static final class Encodable034 {
    }

    public static final class Encodable034Encoder {
        public static final Encodable034Encoder INSTANCE = new Encodable034Encoder();
    }

    public static final class Encodable035 {
    }

    public static final class Encodable035Encoder {
        public static final Encodable035Encoder INSTANCE = new Encodable035Encoder();
    }

    public static final class Encodable036 {
    }

    public static final class Encodable036Encoder {
        public static final Encodable036Encoder INSTANCE = new Encodable036Encoder();
    }

    public static final class Encodable037 {
    }

    public static final class Encodable037Encoder {
        public static final Encodable037Encoder INSTANCE = new Encodable037Encoder();
    }

    public static final class Encodable038 {
    }

    public static final class Encodable038Encoder {
        public static final Encodable038Encoder INSTANCE = new Encodable038Encoder();
    }

    public static final class Encodable039 {
    }

    public static final class Encodable039Encoder {
        public static final Encodable039Encoder INSTANCE = new Encodable039Encoder();
    }

    public static final class Encodable040 {
    }

    public static final class Encodable040Encoder {
        public static final Encodable040Encoder INSTANCE = new Encodable040Encoder();
    }

    public static final class Encodable041 {
    }

    public static final class Encodable041Encoder {
        public static final Encodable041Encoder INSTANCE = new Encodable041Encoder();
    }

    public static final class Encodable042 {
    }

    public static final class Encodable042Encoder {
        public static final Encodable042Encoder INSTANCE = new Encodable042Encoder();
    }

    public static final class Encodable043 {
    }

    public static final class Encodable043Encoder {
        public static final Encodable043Encoder INSTANCE = new Encodable043Encoder();
    }

    public static final class Encodable044 {
    }

    public static final class Encodable044Encoder {
        public static final Encodable044Encoder INSTANCE = new Encodable044Encoder();
    }

    public static final class Encodable045 {
    }

    public static final class Encodable045Encoder {
        public static final Encodable045Encoder INSTANCE = new Encodable045Encoder();
    }

    public static final class Encodable046 {
    }

    public static final class Encodable046Encoder {
        public static final Encodable046Encoder INSTANCE = new Encodable046Encoder();
    }

    public static final class Encodable047 {
    }

    public static final class Encodable047Encoder {
        public static final Encodable047Encoder INSTANCE = new Encodable047Encoder();
    }

    public static final class Encodable048 {
    }

    public static final class Encodable048Encoder {
        public static final Encodable048Encoder INSTANCE = new Encodable048Encoder();
    }

    public static final class Encodable049 {
    }

    public static final class Encodable049Encoder {
        public static final Encodable049Encoder INSTANCE = new Encodable049Encoder();
    }

    public static final class Encodable050 {
    }

    public static final class Encodable050Encoder {
        public static final Encodable050Encoder INSTANCE = new Encodable050Encoder();
    }

    public static final class Encodable051 {
    }

    public static final class Encodable051Encoder {
        public static final Encodable051Encoder INSTANCE = new Encodable051Encoder();
    }

    public static final class Encodable052 {
    }

    public static final class Encodable052Encoder {
        public static final Encodable052Encoder INSTANCE = new Encodable052Encoder();
    }

    public static final class Encodable053 {
    }

    public static final class Encodable053Encoder {
        public static final Encodable053Encoder INSTANCE = new Encodable053Encoder();
    }

    public static final class Encodable054 {
    }

    public static final class Encodable054Encoder {
        public static final Encodable054Encoder INSTANCE = new Encodable054Encoder();
    }

    public static final class Encodable055 {
    }

    public static final class Encodable055Encoder {
        public static final Encodable055Encoder INSTANCE = new Encodable055Encoder();
    }

    public static final class Encodable056 {
    }

    public static final class Encodable056Encoder {
        public static final Encodable056Encoder INSTANCE = new Encodable056Encoder();
    }

    public static final class Encodable057 {
    }

    public static final class Encodable057Encoder {
        public static final Encodable057Encoder INSTANCE = new Encodable057Encoder();
    }

    public static final class Encodable058 {
    }

    public static final class Encodable058Encoder {
        public static final Encodable058Encoder INSTANCE = new Encodable058Encoder();
    }

    public static final class Encodable059 {
    }

    public static final class Encodable059Encoder {
        public static final Encodable059Encoder INSTANCE = new Encodable059Encoder();
    }

    public static final class Encodable060 {
    }

    public static final class Encodable060Encoder {
        public static final Encodable060Encoder INSTANCE = new Encodable060Encoder();
    }

    public static final class Encodable061 {
    }

    public static final class Encodable061Encoder {
        public static final Encodable061Encoder INSTANCE = new Encodable061Encoder();
    }

    public static final class Encodable062 {
    }

    public static final class Encodable062Encoder {
        public static final Encodable062Encoder INSTANCE = new Encodable062Encoder();
    }

    public static final class Encodable063 {
    }

    public static final class Encodable063Encoder {
        public static final Encodable063Encoder INSTANCE = new Encodable063Encoder();
    }

    public static final class Encodable064 {
    }

    public static final class Encodable064Encoder {
        public static final Encodable064Encoder INSTANCE = new Encodable064Encoder();
    }

    public static final class Encodable065 {
    }

    public static final class Encodable065Encoder {
        public static final Encodable065Encoder INSTANCE = new Encodable065Encoder();
    }

    public static final class Encodable066 {
    }

    public static final class Encodable066Encoder {
        public static final Encodable066Encoder INSTANCE = new Encodable066Encoder();
    }

    public static final class Encodable067 {
    }

    public static final class Encodable067Encoder {
        public static final Encodable067Encoder INSTANCE = new Encodable067Encoder();
    }

    public static final class Encodable068 {
    }

    public static final class Encodable068Encoder {
        public static final Encodable068Encoder INSTANCE = new Encodable068Encoder();
    }

    public static final class Encodable069 {
    }

    public static final class Encodable069Encoder {
        public static final Encodable069Encoder INSTANCE = new Encodable069Encoder();
    }

    public static final class Encodable070 {
    }

    public static final class Encodable070Encoder {
        public static final Encodable070Encoder INSTANCE = new Encodable070Encoder();
    }

    public static final class Encodable071 {
    }

    public static final class Encodable071Encoder {
        public static final Encodable071Encoder INSTANCE = new Encodable071Encoder();
    }

    public static final class Encodable072 {
    }

    public static final class Encodable072Encoder {
        public static final Encodable072Encoder INSTANCE = new Encodable072Encoder();
    }

    public static final class Encodable073 {
    }

    public static final class Encodable073Encoder {
        public static final Encodable073Encoder INSTANCE = new Encodable073Encoder();
    }

    public static final class Encodable074 {
    }

    public static final class Encodable074Encoder {
        public static final Encodable074Encoder INSTANCE = new Encodable074Encoder();
    }

    public static final class Encodable075 {
    }

    public static final class Encodable075Encoder {
        public static final Encodable075Encoder INSTANCE = new Encodable075Encoder();
    }

    public static final class Encodable076 {
    }

    public static final class Encodable076Encoder {
        public static final Encodable076Encoder INSTANCE = new Encodable076Encoder();
    }

    public static final class Encodable077 {
    }

    public static final class Encodable077Encoder {
        public static final Encodable077Encoder INSTANCE = new Encodable077Encoder();
    }

    public static final class Encodable078 {
    }

    public static final class Encodable078Encoder {
        public static final Encodable078Encoder INSTANCE = new Encodable078Encoder();
    }

    public static final class Encodable079 {
    }

    public static final class Encodable079Encoder {
        public static final Encodable079Encoder INSTANCE = new Encodable079Encoder();
    }

    public static final class Encodable080 {
    }

    public static final class Encodable080Encoder {
        public static final Encodable080Encoder INSTANCE = new Encodable080Encoder();
    }

    public static final class Encodable081 {
    }

    public static final class Encodable081Encoder {
        public static final Encodable081Encoder INSTANCE = new Encodable081Encoder();
    }

    public static final class Encodable082 {
    }

    public static final class Encodable082Encoder {
        public static final Encodable082Encoder INSTANCE = new Encodable082Encoder();
    }

    public static final class Encodable083 {
    }

    public static final class Encodable083Encoder {
        public static final Encodable083Encoder INSTANCE = new Encodable083Encoder();
    }

    public static final class Encodable084 {
    }

    public static final class Encodable084Encoder {
        public static final Encodable084Encoder INSTANCE = new Encodable084Encoder();
    }

    public static final class Encodable085 {
    }

    public static final class Encodable085Encoder {
        public static final Encodable085Encoder INSTANCE = new Encodable085Encoder();
    }

    public static final class Encodable086 {
    }

    public static final class Encodable086Encoder {
        public static final Encodable086Encoder INSTANCE = new Encodable086Encoder();
    }

    public static final class Encodable087 {
    }

    public static final class Encodable087Encoder {
        public static final Encodable087Encoder INSTANCE = new Encodable087Encoder();
    }

    public static final class Encodable088 {
    }

    public static final class Encodable088Encoder {
        public static final Encodable088Encoder INSTANCE = new Encodable088Encoder();
    }

    public static final class Encodable089 {
    }

    public static final class Encodable089Encoder {
        public static final Encodable089Encoder INSTANCE = new Encodable089Encoder();
    }

    public static final class Encodable090 {
    }

    public static final class Encodable090Encoder {
        public static final Encodable090Encoder INSTANCE = new Encodable090Encoder();
    }

    public static final class Encodable091 {
    }

    public static final class Encodable091Encoder {
        public static final Encodable091Encoder INSTANCE = new Encodable091Encoder();
    }

    public static final class Encodable092 {
    }

    public static final class Encodable092Encoder {
        public static final Encodable092Encoder INSTANCE = new Encodable092Encoder();
    }

    public static final class Encodable093 {
    }

    public static final class Encodable093Encoder {
        public static final Encodable093Encoder INSTANCE = new Encodable093Encoder();
    }

    public static final class Encodable094 {
    }

    public static final class Encodable094Encoder {
        public static final Encodable094Encoder INSTANCE = new Encodable094Encoder();
    }

    public static final class Encodable095 {
    }

    public static final class Encodable095Encoder {
        public static final Encodable095Encoder INSTANCE = new Encodable095Encoder();
    }

    public static final class Encodable096 {
    }

    public static final class Encodable096Encoder {
        public static final Encodable096Encoder INSTANCE = new Encodable096Encoder();
    }

    public static final class Encodable097 {
    }

    public static final class Encodable097Encoder {
        public static final Encodable097Encoder INSTANCE = new Encodable097Encoder();
    }

    public static final class Encodable098 {
    }

    public static final class Encodable098Encoder {
        public static final Encodable098Encoder INSTANCE = new Encodable098Encoder();
    }

    public static final class Encodable099 {
    }

    public static final class Encodable099Encoder {
        public static final Encodable099Encoder INSTANCE = new Encodable099Encoder();
    }

    public static final class Encodable100 {
    }

    public static final class Encodable100Encoder {
        public static final Encodable100Encoder INSTANCE = new Encodable100Encoder();
    }

    public static final class Encodable101 {
    }

    public static final class Encodable101Encoder {
        public static final Encodable101Encoder INSTANCE = new Encodable101Encoder();
    }

    public static final class Encodable102 {
    }

    public static final class Encodable102Encoder {
        public static final Encodable102Encoder INSTANCE = new Encodable102Encoder();
    }

    public static final class Encodable103 {
    }

    public static final class Encodable103Encoder {
        public static final Encodable103Encoder INSTANCE = new Encodable103Encoder();
    }

    public static final class Encodable104 {
    }

    public static final class Encodable104Encoder {
        public static final Encodable104Encoder INSTANCE = new Encodable104Encoder();
    }

    public static final class Encodable105 {
    }

    public static final class Encodable105Encoder {
        public static final Encodable105Encoder INSTANCE = new Encodable105Encoder();
    }

    public static final class Encodable106 {
    }

    public static final class Encodable106Encoder {
        public static final Encodable106Encoder INSTANCE = new Encodable106Encoder();
    }

    public static final class Encodable107 {
    }

    public static final class Encodable107Encoder {
        public static final Encodable107Encoder INSTANCE = new Encodable107Encoder();
    }

    public static final class Encodable108 {
    }

    public static final class Encodable108Encoder {
        public static final Encodable108Encoder INSTANCE = new Encodable108Encoder();
    }

    public static final class Encodable109 {
    }

    public static final class Encodable109Encoder {
        public static final Encodable109Encoder INSTANCE = new Encodable109Encoder();
    }

    public static final class Encodable110 {
    }

    public static final class Encodable110Encoder {
        public static final Encodable110Encoder INSTANCE = new Encodable110Encoder();
    }

    public static final class Encodable111 {
    }

    public static final class Encodable111Encoder {
        public static final Encodable111Encoder INSTANCE = new Encodable111Encoder();
    }

    public static final class Encodable112 {
    }

    public static final class Encodable112Encoder {
        public static final Encodable112Encoder INSTANCE = new Encodable112Encoder();
    }

    public static final class Encodable113 {
    }

    public static final class Encodable113Encoder {
        public static final Encodable113Encoder INSTANCE = new Encodable113Encoder();
    }

    public static final class Encodable114 {
    }

    public static final class Encodable114Encoder {
        public static final Encodable114Encoder INSTANCE = new Encodable114Encoder();
    }

    public static final class Encodable115 {
    }

    public static final class Encodable115Encoder {
        public static final Encodable115Encoder INSTANCE = new Encodable115Encoder();
    }

    public static final class Encodable116 {
    }

    public static final class Encodable116Encoder {
        public static final Encodable116Encoder INSTANCE = new Encodable116Encoder();
    }

    public static final class Encodable117 {
    }

    public static final class Encodable117Encoder {
        public static final Encodable117Encoder INSTANCE = new Encodable117Encoder();
    }

    public static final class Encodable118 {
    }

    public static final class Encodable118Encoder {
        public static final Encodable118Encoder INSTANCE = new Encodable118Encoder();
    }

    public static final class Encodable119 {
    }

    public static final class Encodable119Encoder {
        public static final Encodable119Encoder INSTANCE = new Encodable119Encoder();
    }

    public static final class Encodable120 {
    }

    public static final class Encodable120Encoder {
        public static final Encodable120Encoder INSTANCE = new Encodable120Encoder();
    }

    public static final class Encodable121 {
    }

    public static final class Encodable121Encoder {
        public static final Encodable121Encoder INSTANCE = new Encodable121Encoder();
    }

    public static final class Encodable122 {
    }

    public static final class Encodable122Encoder {
        public static final Encodable122Encoder INSTANCE = new Encodable122Encoder();
    }

    public static final class Encodable123 {
    }

    public static final class Encodable123Encoder {
        public static final Encodable123Encoder INSTANCE = new Encodable123Encoder();
    }

    public static final class Encodable124 {
    }

    public static final class Encodable124Encoder {
        public static final Encodable124Encoder INSTANCE = new Encodable124Encoder();
    }

    public static final class Encodable125 {
    }

    public static final class Encodable125Encoder {
        public static final Encodable125Encoder INSTANCE = new Encodable125Encoder();
    }

    public static final class Encodable126 {
    }

    public static final class Encodable126Encoder {
        public static final Encodable126Encoder INSTANCE = new Encodable126Encoder();
    }

    public static final class Encodable127 {
    }

    public static final class Encodable127Encoder {
        public static final Encodable127Encoder INSTANCE = new Encodable127Encoder();
    }

    public static final class Encodable128 {
    }

    public static final class Encodable128Encoder {
        public static final Encodable128Encoder INSTANCE = new Encodable128Encoder();
    }

    public static final class Encodable129 {
    }

    public static final class Encodable129Encoder {
        public static final Encodable129Encoder INSTANCE = new Encodable129Encoder();
    }

    public static final class Encodable130 {
    }

    public static final class Encodable130Encoder {
        public static final Encodable130Encoder INSTANCE = new Encodable130Encoder();
    }

    public static final class Encodable131 {
    }

    public static final class Encodable131Encoder {
        public static final Encodable131Encoder INSTANCE = new Encodable131Encoder();
    }

    public static final class Encodable132 {
    }

    public static final class Encodable132Encoder {
        public static final Encodable132Encoder INSTANCE = new Encodable132Encoder();
    }

    public static final class Encodable133 {
    }

    public static final class Encodable133Encoder {
        public static final Encodable133Encoder INSTANCE = new Encodable133Encoder();
    }

    public static final class Encodable134 {
    }

    public static final class Encodable134Encoder {
        public static final Encodable134Encoder INSTANCE = new Encodable134Encoder();
    }

    public static final class Encodable135 {
    }

    public static final class Encodable135Encoder {
        public static final Encodable135Encoder INSTANCE = new Encodable135Encoder();
    }

    public static final class Encodable136 {
    }

    public static final class Encodable136Encoder {
        public static final Encodable136Encoder INSTANCE = new Encodable136Encoder();
    }

    public static final class Encodable137 {
    }

    public static final class Encodable137Encoder {
        public static final Encodable137Encoder INSTANCE = new Encodable137Encoder();
    }

    public static final class Encodable138 {
    }

    public static final class Encodable138Encoder {
        public static final Encodable138Encoder INSTANCE = new Encodable138Encoder();
    }

    public static final class Encodable139 {
    }

    public static final class Encodable139Encoder {
        public static final Encodable139Encoder INSTANCE = new Encodable139Encoder();
    }

    public static final class Encodable140 {
    }

    public static final class Encodable140Encoder {
        public static final Encodable140Encoder INSTANCE = new Encodable140Encoder();
    }

    public static final class Encodable141 {
    }

    public static final class Encodable141Encoder {
        public static final Encodable141Encoder INSTANCE = new Encodable141Encoder();
    }

    public static final class Encodable142 {
    }

    public static final class Encodable142Encoder {
        public static final Encodable142Encoder INSTANCE = new Encodable142Encoder();
    }

    public static final class Encodable143 {
    }

    public static final class Encodable143Encoder {
        public static final Encodable143Encoder INSTANCE = new Encodable143Encoder();
    }

    public static final class Encodable144 {
    }

    public static final class Encodable144Encoder {
        public static final Encodable144Encoder INSTANCE = new Encodable144Encoder();
    }

    public static final class Encodable145 {
    }

    public static final class Encodable145Encoder {
        public static final Encodable145Encoder INSTANCE = new Encodable145Encoder();
    }

    public static final class Encodable146 {
    }

    public static final class Encodable146Encoder {
        public static final Encodable146Encoder INSTANCE = new Encodable146Encoder();
    }

    public static final class Encodable147 {
    }

    public static final class Encodable147Encoder {
        public static final Encodable147Encoder INSTANCE = new Encodable147Encoder();
    }

    public static final class Encodable148 {
    }

    public static final class Encodable148Encoder {
        public static final Encodable148Encoder INSTANCE = new Encodable148Encoder();
    }

    public static final class Encodable149 {
    }

    public static final class Encodable149Encoder {
        public static final Encodable149Encoder INSTANCE = new Encodable149Encoder();
    }

    public static final class Encodable150 {
    }

    public static final class Encodable150Encoder {
        public static final Encodable150Encoder INSTANCE = new Encodable150Encoder();
    }

    public static final class Encodable151 {
    }

    public static final class Encodable151Encoder {
        public static final Encodable151Encoder INSTANCE = new Encodable151Encoder();
    }

    public static final class Encodable152 {
    }

    public static final class Encodable152Encoder {
        public static final Encodable152Encoder INSTANCE = new Encodable152Encoder();
    }

    public static final class Encodable153 {
    }

    public static final class Encodable153Encoder {
        public static final Encodable153Encoder INSTANCE = new Encodable153Encoder();
    }

    public static final class Encodable154 {
    }

    public static final class Encodable154Encoder {
        public static final Encodable154Encoder INSTANCE = new Encodable154Encoder();
    }

    public static final class Encodable155 {
    }

    public static final class Encodable155Encoder {
        public static final Encodable155Encoder INSTANCE = new Encodable155Encoder();
    }

    public static final class Encodable156 {
    }

    public static final class Encodable156Encoder {
        public static final Encodable156Encoder INSTANCE = new Encodable156Encoder();
    }

    public static final class Encodable157 {
    }

    public static final class Encodable157Encoder {
        public static final Encodable157Encoder INSTANCE = new Encodable157Encoder();
    }

    public static final class Encodable158 {
    }

    public static final class Encodable158Encoder {
        public static final Encodable158Encoder INSTANCE = new Encodable158Encoder();
    }

    public static final class Encodable159 {
    }

    public static final class Encodable159Encoder {
        public static final Encodable159Encoder INSTANCE = new Encodable159Encoder();
    }

    public static final class Encodable160 {
    }

    public static final class Encodable160Encoder {
        public static final Encodable160Encoder INSTANCE = new Encodable160Encoder();
    }

    public static final class Encodable161 {
    }

    public static final class Encodable161Encoder {
        public static final Encodable161Encoder INSTANCE = new Encodable161Encoder();
    }

    public static final class Encodable162 {
    }

    public static final class Encodable162Encoder {
        public static final Encodable162Encoder INSTANCE = new Encodable162Encoder();
    }

    public static final class Encodable163 {
    }

    public static final class Encodable163Encoder {
        public static final Encodable163Encoder INSTANCE = new Encodable163Encoder();
    }

    public static final class Encodable164 {
    }

    public static final class Encodable164Encoder {
        public static final Encodable164Encoder INSTANCE = new Encodable164Encoder();
    }

    public static final class Encodable165 {
    }

    public static final class Encodable165Encoder {
        public static final Encodable165Encoder INSTANCE = new Encodable165Encoder();
    }

    public static final class Encodable166 {
    }

    public static final class Encodable166Encoder {
        public static final Encodable166Encoder INSTANCE = new Encodable166Encoder();
    }

    public static final class Encodable167 {
    }

    public static final class Encodable167Encoder {
        public static final Encodable167Encoder INSTANCE = new Encodable167Encoder();
    }

    public static final class Encodable168 {
    }

    public static final class Encodable168Encoder {
        public static final Encodable168Encoder INSTANCE = new Encodable168Encoder();
    }

    public static final class Encodable169 {
    }

    public static final class Encodable169Encoder {
        public static final Encodable169Encoder INSTANCE = new Encodable169Encoder();
    }

    public static final class Encodable170 {
    }

    public static final class Encodable170Encoder {
        public static final Encodable170Encoder INSTANCE = new Encodable170Encoder();
    }

    public static final class Encodable171 {
    }

    public static final class Encodable171Encoder {
        public static final Encodable171Encoder INSTANCE = new Encodable171Encoder();
    }

    public static final class Encodable172 {
    }

    public static final class Encodable172Encoder {
        public static final Encodable172Encoder INSTANCE = new Encodable172Encoder();
    }

    public static final class Encodable173 {
    }

    public static final class Encodable173Encoder {
        public static final Encodable173Encoder INSTANCE = new Encodable173Encoder();
    }

    public static final class Encodable174 {
    }

    public static final class Encodable174Encoder {
        public static final Encodable174Encoder INSTANCE = new Encodable174Encoder();
    }

    public static final class Encodable175 {
    }

    public static final class Encodable175Encoder {
        public static final Encodable175Encoder INSTANCE = new Encodable175Encoder();
    }

    public static final class Encodable176 {
    }

    public static final class Encodable176Encoder {
        public static final Encodable176Encoder INSTANCE = new Encodable176Encoder();
    }

    public static final class Encodable177 {
    }

    public static final class Encodable177Encoder {
        public static final Encodable177Encoder INSTANCE = new Encodable177Encoder();
    }

    public static final class Encodable178 {
    }

    public static final class Encodable178Encoder {
        public static final Encodable178Encoder INSTANCE = new Encodable178Encoder();
    }

    public static final class Encodable179 {
    }

    public static final class Encodable179Encoder {
        public static final Encodable179Encoder INSTANCE = new Encodable179Encoder();
    }

    public static final class Encodable180 {
    }

    public static final class Encodable180Encoder {
        public static final Encodable180Encoder INSTANCE = new Encodable180Encoder();
    }

    public static final class Encodable181 {
    }

    public static final class Encodable181Encoder {
        public static final Encodable181Encoder INSTANCE = new Encodable181Encoder();
    }

    public static final class Encodable182 {
    }

    public static final class Encodable182Encoder {
        public static final Encodable182Encoder INSTANCE = new Encodable182Encoder();
    }

    public static final class Encodable183 {
    }

    public static final class Encodable183Encoder {
        public static final Encodable183Encoder INSTANCE = new Encodable183Encoder();
    }

    public static final class Encodable184 {
    }

    public static final class Encodable184Encoder {
        public static final Encodable184Encoder INSTANCE = new Encodable184Encoder();
    }

    public static final class Encodable185 {
    }

    public static final class Encodable185Encoder {
        public static final Encodable185Encoder INSTANCE = new Encodable185Encoder();
    }

    public static final class Encodable186 {
    }

    public static final class Encodable186Encoder {
        public static final Encodable186Encoder INSTANCE = new Encodable186Encoder();
    }

    public static final class Encodable187 {
    }

    public static final class Encodable187Encoder {
        public static final Encodable187Encoder INSTANCE = new Encodable187Encoder();
    }

    public static final class Encodable188 {
    }

    public static final class Encodable188Encoder {
        public static final Encodable188Encoder INSTANCE = new Encodable188Encoder();
    }

    public static final class Encodable189 {
    }

    public static final class Encodable189Encoder {
        public static final Encodable189Encoder INSTANCE = new Encodable189Encoder();
    }

    public static final class Encodable190 {
    }

    public static final class Encodable190Encoder {
        public static final Encodable190Encoder INSTANCE = new Encodable190Encoder();
    }

    public static final class Encodable191 {
    }

    public static final class Encodable191Encoder {
        public static final Encodable191Encoder INSTANCE = new Encodable191Encoder();
    }

    public static final class Encodable192 {
    }

    public static final class Encodable192Encoder {
        public static final Encodable192Encoder INSTANCE = new Encodable192Encoder();
    }

    public static final class Encodable193 {
    }

    public static final class Encodable193Encoder {
        public static final Encodable193Encoder INSTANCE = new Encodable193Encoder();
    }

    public static final class Encodable194 {
    }

    public static final class Encodable194Encoder {
        public static final Encodable194Encoder INSTANCE = new Encodable194Encoder();
    }

    public static final class Encodable195 {
    }

    public static final class Encodable195Encoder {
        public static final Encodable195Encoder INSTANCE = new Encodable195Encoder();
    }

    public static final class Encodable196 {
    }

    public static final class Encodable196Encoder {
        public static final Encodable196Encoder INSTANCE = new Encodable196Encoder();
    }

    public static final class Encodable197 {
    }

    public static final class Encodable197Encoder {
        public static final Encodable197Encoder INSTANCE = new Encodable197Encoder();
    }

    public static final class Encodable198 {
    }

    public static final class Encodable198Encoder {
        public static final Encodable198Encoder INSTANCE = new Encodable198Encoder();
    }

    public static final class Encodable199 {
    }

    public static final class Encodable199Encoder {
        public static final Encodable199Encoder INSTANCE = new Encodable199Encoder();
    }

    public static final class Encodable200 {
    }

    public static final class Encodable200Encoder {
        public static final Encodable200Encoder INSTANCE = new Encodable200Encoder();
    }

}
