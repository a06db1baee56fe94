/*
 * Converts between generic CORBA values and IGeradorRelatorioFacade references, keyed by the
 * repository id in _id. insert and extract move a reference into and out of an Any through a
 * stream, while read and write marshal it. read, like CorbaUtil, relies on narrow to turn a plain
 * object reference into a typed stub.
 */
package src.br.com.visent.dbdeteccao.corba.Interfaces;

/**
* Helper class for : IGeradorRelatorioFacade
*/ 
public abstract class IGeradorRelatorioFacadeHelper
{
    private static String  _id = "IDL:IGeradorRelatorioFacade:1.0";

    public static void insert (org.omg.CORBA.Any a, IGeradorRelatorioFacade that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static IGeradorRelatorioFacade extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        // The TypeCode is built once from the default singleton ORB and then cached. Because the
        // method is synchronized, concurrent first calls assign it only once.
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IGeradorRelatorioFacadeHelper.id (), "IGeradorRelatorioFacade");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static IGeradorRelatorioFacade read (org.omg.CORBA.portable.InputStream istream)
    {
        return narrow (istream.read_Object (_IGeradorRelatorioFacadeStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, IGeradorRelatorioFacade value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    public static IGeradorRelatorioFacade narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof IGeradorRelatorioFacade)
            return (IGeradorRelatorioFacade)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            // The new stub shares the delegate of the original reference, so its calls reach the
            // same remote object through the same ORB delegate.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            _IGeradorRelatorioFacadeStub stub = new _IGeradorRelatorioFacadeStub ();
            stub._set_delegate(delegate);
            return stub;
        }
    }

}
