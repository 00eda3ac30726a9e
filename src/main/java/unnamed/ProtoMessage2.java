/*
 * A message class with a flag, a bit field and four lists, whose single default instance is
 * created and registered when the class loads.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage2
  extends GeneratedMessageLite2
{
  private static final ProtoMessage2 DEFAULT_INSTANCE;
  private int bitField0;
  private boolean flag;
  private ProtoList listA = ProtoArrayList.EMPTY;

  private ProtoList listB;
  private ProtoList listC;
  private ProtoList listD;

  static
  {
    ProtoMessage2 instance = new ProtoMessage2();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite2.registerDefaultInstance(ProtoMessage2.class, instance);
  }

  {
    // All three lists start as the very object listA holds, ProtoArrayList.EMPTY.
    this.listB = listA;
    this.listC = this.listB;
    this.listD = this.listC;
  }

  public static ProtoMessage2 getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method)
  {
    // Dispatches on method - 1: method 1 gives the byte 1, 3 a MessageInfoData for the default
    // instance, 4 a new message, 5 a builder, and 6 the default instance; any other value throws a
    // NullPointerException.
    switch (method - 1)
    {
    default:
      throw null;
    case 0:
      return Byte.valueOf((byte)1);
    case 5:
      return DEFAULT_INSTANCE;
    case 4:
      return new MessageBuilder(DEFAULT_INSTANCE);
    case 3:
      return new ProtoMessage2();
    case 2:
      return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[] { "", "", ListEntry.class, "", ListRecord.class, "", ListItem.class, "", "", ListEntry.class });
    }
  }

  public final List getListA()
  {
    return this.listA;
  }

  public final List getListB()
  {
    return this.listB;
  }

  public final List getListC()
  {
    return this.listC;
  }

  public final boolean hasBit()
  {
    // True when the lowest bit of bitField0 is set.
    return (0x1 & this.bitField0) != 0;
  }

  public final boolean getFlag()
  {
    return this.flag;
  }

  public final ProtoList getListD()
  {
    return this.listD;
  }
}
